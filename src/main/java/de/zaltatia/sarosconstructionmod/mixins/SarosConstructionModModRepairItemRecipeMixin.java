/*
 * Mixin code that runs at the head of method_20807 in class_4317 on each call and collects the
 * container's stacks into a list, keeping slot order.
 */
package de.zaltatia.sarosconstructionmod.mixins;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.minecraft.class_5455;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4317.class)
public abstract class SarosConstructionModModRepairItemRecipeMixin {

    @Inject(method = "method_20807(Lnet/minecraft/class_8566;Lnet/minecraft/class_5455;)Lnet/minecraft/class_1799;", at = @At("HEAD"), cancellable = true)
    public void assemble(class_8566 craftingContainer, class_5455 registryAccess, CallbackInfoReturnable<class_1799> cir) {
        ArrayList<class_1799> list = Lists.newArrayList();

        // Walks slots 0 through method_5439() minus one; with a count of 0 the list stays empty.
        for(int i = 0; i < craftingContainer.method_5439(); ++i) {
            class_1799 itemStack = craftingContainer.method_5438(i);
            // Keeps only stacks for which method_7960 returns false, so the list can be shorter
            // than the slot count.
            if (!itemStack.method_7960()) {
                list.add(itemStack);
            }
        }
    }
}
