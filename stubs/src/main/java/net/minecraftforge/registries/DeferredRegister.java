// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Map<String, T> registry, String modId, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new ArrayList<>());
    }

    /**
     * A repeated name is accepted here and overwrites the earlier entry; Forge throws on
     * duplicates.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modId + ":" + name);
        entries.add(() -> registry.put(modId + ":" + name, object.value = supplier.get()));
        return object;
    }

    // The host fires a registry by posting it on the mod bus.
    public void register(IEventBus bus) {
        bus.addListener((Map<?, ?> fired) -> {
            if (fired == registry) {
                entries.forEach(Runnable::run);
            }
        });
    }
}
