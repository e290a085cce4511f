// Stand-in for TFC's IFood.
package net.dries007.tfc.common.capabilities.food;

public interface IFood {
    FoodData getData();

    long getCreationDate();

    void setCreationDate(long creationDate);

    boolean isRotten();
}
