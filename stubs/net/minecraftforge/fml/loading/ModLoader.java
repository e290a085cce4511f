// Stand-in for Forge's mod loading: applies the manifests' Mixin configs, reads data/, constructs the mod, registers.
// main(modClass, gameClass) loads the mod, then runs gameClass as the game.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;

import com.google.gson.*;
import net.bytebuddy.agent.*;
import net.dries007.tfc.common.capabilities.food.*;
import net.minecraft.resources.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class ModLoader {
    /**
     * Only block tags, item tags and TFC food definitions are read, whereas Forge also loads
     * recipes, loot tables and other data folders.
     */
    private static final Pattern DATA_FILE = Pattern.compile("([^/]+)/(tags/blocks|tags/items|tfc/food_items)/(.+)\\.json");
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load(args[0]);
        Class.forName(args[1]).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized void load(String modClass) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                for (String config : configs == null ? new String[0] : configs.split(",")) {
                    Mixins.addConfiguration(config.trim());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                try {
                    return loader == null ? null : MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
        for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
            Path root = Path.of(url.toURI());
            for (Path file : Files.walk(root).toList()) {
                Matcher matcher = DATA_FILE.matcher(root.relativize(file).toString().replace('\\', '/'));
                if (matcher.matches()) {
                    JsonObject json = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
                    ResourceLocation id = new ResourceLocation(matcher.group(1), matcher.group(3));
                    switch (matcher.group(2)) {
                        case "tags/blocks" -> readTag(ForgeRegistries.BLOCKS, id, json);
                        case "tags/items" -> readTag(ForgeRegistries.ITEMS, id, json);
                        default -> readFood(json);
                    }
                }
            }
        }
        Class.forName(modClass).getConstructor().newInstance();
        // Only block and item RegisterEvents are posted here; Forge fires one for every registry.
        FMLJavaModLoadingContext.get().post(new RegisterEvent(ForgeRegistries.BLOCKS));
        FMLJavaModLoadingContext.get().post(new RegisterEvent(ForgeRegistries.ITEMS));
    }

    /**
     * Only the values array is read: replace is ignored, and entries naming another tag with # or
     * given as objects are not resolved as Minecraft's tag loader does.
     */
    private static void readTag(ForgeRegistry<?> registry, ResourceLocation id, JsonObject json) {
        for (JsonElement value : json.getAsJsonArray("values")) {
            registry.tags.computeIfAbsent(id, tag -> new HashSet<>()).add(new ResourceLocation(value.getAsString()));
        }
    }

    private static void readFood(JsonObject json) {
        JsonElement ingredient = json.get("ingredient");
        FoodData data = new FoodData((int) number(json, "hunger"), number(json, "water"), number(json, "saturation"),
                number(json, "grain"), number(json, "fruit"), number(json, "vegetables"), number(json, "protein"), number(json, "dairy"),
                json.has("decay_modifier") ? number(json, "decay_modifier") : 1);
        // Only item ingredients work here: a tag ingredient has no item key and fails, where TFC
        // matches every item in that tag.
        for (JsonElement item : ingredient.isJsonArray() ? ingredient.getAsJsonArray() : List.of(ingredient)) {
            FoodCapability.DEFINITIONS.put(new ResourceLocation(item.getAsJsonObject().get("item").getAsString()), data);
        }
    }

    private static float number(JsonObject json, String key) { return json.has(key) ? json.get(key).getAsFloat() : 0; }
}
