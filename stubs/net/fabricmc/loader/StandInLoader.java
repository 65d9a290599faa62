// Stand-in for Fabric Loader's start: reads fabric.mod.json from the classpath, runs its main, then
// its client entrypoints, and prints what they registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

public final class StandInLoader {
    private static boolean booted;

    public static void main(String[] args) throws Exception {
        boot();
        System.out.println("blocks: " + class_7923.field_41175.method_10235());
        System.out.println("items: " + class_7923.field_41178.method_10235());
        System.out.println("block entity types: " + class_7923.field_41181.method_10235());
        System.out.println("entity types: " + class_7923.field_41177.method_10235() + ", with default attributes: "
                + FabricDefaultAttributeRegistry.ATTRIBUTES.keySet().stream().map(class_7923.field_41177::method_10221).toList());
        System.out.println("menu types: " + class_7923.field_41187.method_10235());
        class_7923.field_44687.method_10235().forEach(id -> {
            class_1761 tab = class_7923.field_44687.method_10223(id);
            System.out.println("tab " + id + " (title " + tab.method_7737().getString() + ", icon " + tab.method_7747() + "): " + tab.method_47313());
        });
        System.out.println("render layers: " + BlockRenderLayerMap.LAYERS.entrySet().stream()
                .collect(Collectors.toMap(e -> class_7923.field_41175.method_10221(e.getKey()), Map.Entry::getValue, (a, b) -> b, java.util.LinkedHashMap::new)));
        System.out.println("entity renderers: " + EntityRendererRegistry.FACTORIES.keySet().stream().map(class_7923.field_41177::method_10221).toList());
        System.out.println("block entity renderers: " + BlockEntityRendererRegistry.FACTORIES.keySet().stream().map(class_7923.field_41181::method_10221).toList());
        System.out.println("screens: " + class_3929.PROVIDERS.keySet().stream().map(class_7923.field_41187::method_10221).toList());
        System.out.println("packet receivers: " + ClientPlayNetworking.RECEIVERS.keySet());
        System.out.println("model layers: " + EntityModelLayerRegistry.PROVIDERS.keySet());
    }

    /** Runs the mod's entrypoints once, as Fabric Loader does at start. */
    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StandInLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        // Client entrypoints run on every boot here, unlike Fabric Loader, which runs them only in
        // a client environment.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        // Each entry is read as a plain class name and built with its no-argument constructor.
        // Fabric Loader also accepts entries that name a static field or method as Class::member,
        // and object entries with an adapter, which this stub does not handle.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }
}
