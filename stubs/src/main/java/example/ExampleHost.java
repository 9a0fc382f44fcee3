// Example host: does what Forge does at start-up, on the stand-in of Minecraft and Forge.
package example;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.elneren.arcanemagic.*;
import com.elneren.arcanemagic.network.*;
import net.minecraft.core.registries.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ExampleHost {
    private static final RegisterKeyMappingsEvent KEY_MAPPINGS = new RegisterKeyMappingsEvent();
    private static final List<Map<String, ?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_);

    public static void main(String[] args) throws Exception {
        load();
        REGISTRIES.forEach(registry -> System.out.println("registered " + registry.keySet()));
        var tab = ArcaneMagic.MAGIC_TAB.get();
        System.out.println("tab " + tab.title.text() + " " + tab.items().stream()
                .map(item -> item.getClass().getSimpleName()).toList());
        KEY_MAPPINGS.mappings.forEach(key -> System.out.println("key " + key.name + " " + key.key));
        ModNetworking.CHANNEL.messages().forEach(message -> System.out.println("channel " + ModNetworking.CHANNEL.name()
                + " message " + message.getKey().getSimpleName()));
    }

    public static void load() throws Exception {
        IEventBus modBus = new IEventBus();
        new ArcaneMagic(new FMLJavaModLoadingContext(modBus));
        Path root = Path.of(ArcaneMagic.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("com/elneren/arcanemagic"))) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                // Subscribers are found by walking the compiled class files here, whereas Forge
                // reads them from its annotation scan data.
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                Mod.EventBusSubscriber target = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (target != null) {
                    (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Each registry map is posted as the event itself here, whereas Forge posts a
        // RegisterEvent for each registry.
        REGISTRIES.forEach(modBus::post);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(KEY_MAPPINGS);
        modBus.post(new FMLClientSetupEvent());
    }

    private ExampleHost() {
    }
}
