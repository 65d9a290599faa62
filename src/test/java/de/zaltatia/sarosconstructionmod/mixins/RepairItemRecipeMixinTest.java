/*
 * Checks the repair-recipe mixin three ways. The first mixin config named in fabric.mod.json must
 * list it under its package. Its class file must carry @Mixin targeting class_4317, and its
 * assemble handler must inject into method_20807 by full descriptor. Running the handler on an
 * input that holds one cone must neither cancel the call nor set a return value.
 */
package de.zaltatia.sarosconstructionmod.mixins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModItems;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.minecraft.class_5455;
import net.minecraft.class_8566;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class RepairItemRecipeMixinTest {
    private static JsonObject json(String resource) throws Exception {
        // A missing resource gives a null stream, which makes the reader's constructor throw.
        try (var reader = new InputStreamReader(RepairItemRecipeMixinTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Test
    void mixinIsConfiguredTargetsCraftAndLeavesTheResultAlone() throws Exception {
        String config = json("/fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString();
        JsonObject mixins = json("/" + config);
        Class<?> mixin = SarosConstructionModModRepairItemRecipeMixin.class;
        // The config's package, a dot and its first entry must spell the mixin's binary name.
        assertEquals(mixin.getName(), mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString());
        ClassNode node = new ClassNode();
        try (var bytes = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) {
            new ClassReader(bytes).accept(node, 0);
        }
        // @Mixin is kept in the class file only, where the Mixin runtime reads it.
        AnnotationNode annotation = node.invisibleAnnotations.get(0);
        assertEquals(Type.getDescriptor(Mixin.class), annotation.desc);
        // ASM stores annotation values as alternating names and values, so index 1 is the value of
        // the first attribute written, here the target class list.
        assertEquals(List.of(Type.getType(class_4317.class)), annotation.values.get(1));

        Method handler = mixin.getMethod("assemble", class_8566.class, class_5455.class, CallbackInfoReturnable.class);
        String target = handler.getAnnotation(Inject.class).method()[0];
        Method craft = class_4317.class.getMethod("method_20807", class_8566.class, class_5455.class);
        // The target is the method name followed by its JVM descriptor: two parameters, returning
        // class_1799. The next line checks that the return type matches the descriptor's tail.
        assertEquals(craft.getName() + "(Lnet/minecraft/class_8566;Lnet/minecraft/class_5455;)Lnet/minecraft/class_1799;", target);
        assertEquals(class_1799.class, craft.getReturnType());

        // Joins a nine-slot class_1277 with class_8566, so a real filled inventory can be passed
        // where the handler wants class_8566.
        class RecipeInput extends class_1277 implements class_8566 {
            RecipeInput() {
                super(9);
            }
        }
        RecipeInput input = new RecipeInput();
        input.method_5447(4, new class_1799(SarosConstructionModModItems.CONE));
        // The callback is cancellable, so isCancelled staying false shows that the handler chose
        // not to cancel.
        CallbackInfoReturnable<class_1799> cir = new CallbackInfoReturnable<>("method_20807", true);
        new SarosConstructionModModRepairItemRecipeMixin() {
        }.assemble(input, null, cir);
        assertFalse(cir.isCancelled());
        assertNull(cir.getReturnValue());
    }
}
