// Stand-in for Farm & Charm's client: notes which pet bowl screen opened.
package net.satisfy.farm_and_charm.client;

import net.satisfy.farm_and_charm.core.block.entity.*;

public class FarmAndCharmClient {
    public static PetBowlBlockEntity openPetBowlScreen;

    public static void openPetBowlScreen(PetBowlBlockEntity entity) { openPetBowlScreen = entity; }
}
