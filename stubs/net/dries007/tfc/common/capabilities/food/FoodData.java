// Stand-in for TFC's FoodData.
package net.dries007.tfc.common.capabilities.food;

public record FoodData(int hunger, float water, float saturation, float grain, float fruit, float vegetables, float protein, float dairy, float decayModifier) {
    public float[] nutrients() { return new float[]{grain, fruit, vegetables, protein, dairy}; }
}
