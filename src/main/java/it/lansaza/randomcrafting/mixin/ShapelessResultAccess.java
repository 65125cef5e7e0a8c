/*
 * Mixin accessor that reads and overwrites field_9050 on class_1867 instances, as LegacyResults
 * uses it.
 */
package it.lansaza.randomcrafting.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1867;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1867.class)
public interface ShapelessResultAccess {
    @Accessor("field_9050")
    class_1799 lansaza$getResult();

    @Mutable
    @Accessor("field_9050")
    void lansaza$setResult(class_1799 result);
}
