// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
    private BooleanProperty() {
        super(false);
    }

    /**
     * The name is ignored here; Minecraft keeps it.
     */
    public static BooleanProperty m_61465_(String name) {
        return new BooleanProperty();
    }
}
