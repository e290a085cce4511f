/*
 * Forge constructs this mod class, which attaches the block and item deferred registers to the mod
 * event bus so that their entries are created when the registry events fire.
 */
package net.melbetia.tfc_farm_charm;

import net.melbetia.tfc_farm_charm.common.registry.TFCFCBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(TFCFarmCharm.MOD_ID)
public class TFCFarmCharm {
    public static final String MOD_ID = "tfc_farm_charm";

    public TFCFarmCharm() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        TFCFCBlock.BLOCKS.register(modEventBus);
        TFCFCBlock.ITEMS.register(modEventBus);
    }
}
