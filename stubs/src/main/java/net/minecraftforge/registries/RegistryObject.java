// Forge stand-in.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final String name;
    T value;

    RegistryObject(String name) {
        this.name = name;
    }

    public T get() {
        if (value == null) {
            // Forge throws NullPointerException here instead.
            throw new IllegalStateException("Registry object not present: " + name);
        }
        return value;
    }
}
