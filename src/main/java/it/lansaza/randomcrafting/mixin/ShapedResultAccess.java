/*
 * Mixin accessor that reads and overwrites field_9053 on class_1869 instances, as LegacyResults
 * uses it.
 */
package it.lansaza.randomcrafting.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1869;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1869.class)
public interface ShapedResultAccess {
    @Accessor("field_9053")
    class_1799 lansaza$getResult();

    @Mutable
    @Accessor("field_9053")
    void lansaza$setResult(class_1799 result);
}
