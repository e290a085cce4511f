/*
 * Loads the mod once per JUnit launcher session, before any test class runs, then checks what
 * loading produced: each RegistryObject field of TFCFCBlock has an item under its own id,
 * PlowCartEntity carries the Mixin accessor, and f_50450_ is in the HEAT_SOURCE tag.
 */
package net.melbetia.tfc_farm_charm;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;

import net.melbetia.tfc_farm_charm.common.registry.*;
import net.melbetia.tfc_farm_charm.mixin.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import net.satisfy.farm_and_charm.core.entity.*;

import org.junit.jupiter.api.*;
import org.junit.platform.launcher.*;

// Also the session's listener: loads the mod before any test class, so the Mixins reach their targets.
public class LoadTest implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            ModLoader.load("net.melbetia.tfc_farm_charm.TFCFarmCharm");
        } catch (Exception e) {
            // Any load failure is rethrown unchecked, since this method cannot declare checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Test
    void loadingRegistersEveryEntryWithItsItemAppliesTheMixinsAndReadsTheTags() throws Exception {
        int entries = 0;
        for (Field field : TFCFCBlock.class.getFields()) {
            // Only public fields count, as getFields returns; others are not checked.
            if (field.get(null) instanceof RegistryObject<?> entry) {
                entries++;
                assertEquals(entry.getId(), ForgeRegistries.ITEMS.getKey(((Block) entry.get()).m_5456_()));
            }
        }
        assertEquals(10, entries);
        assertTrue(AbstractTowableEntityAccessor.class.isAssignableFrom(PlowCartEntity.class));
        assertTrue(Blocks.f_50450_.m_49966_().m_204336_(BlockTags.HEAT_SOURCE));
    }
}
