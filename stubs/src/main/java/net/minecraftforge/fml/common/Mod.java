// Forge stand-in.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();

        Dist[] value() default {};

        /**
         * Required here; Forge defaults bus to FORGE.
         */
        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
