/*
 * Lets a recipe's JSON condition name a boolean option of ForbiddenConfig; the serializer resolves
 * the name once on read, and the condition reads the option's current value each time it is
 * tested.
 */
package mileza;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

/**
 * {"type": "forbidden_magic:config", "option": name} holds when that boolean option is on.
 */
public record RecipeConfigCondition(ConfigValue<Boolean> option) implements ICondition {
    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, "config");

    public ResourceLocation getID() {
        return ID;
    }

    public boolean test(IContext context) {
        // The option is read at test time, so changing the option changes the answer for later
        // tests.
        return ForbiddenConfig.value(option);
    }

    public static final class Serializer implements IConditionSerializer<RecipeConfigCondition> {
        @SuppressWarnings("unchecked")
        public RecipeConfigCondition read(JsonObject json) {
            String name = GsonHelper.m_13906_(json, "option");
            // Lookup is by the option's top-level name in SPEC, such as "wrathCage"; "bloodVis" is
            // found, but its Integer default makes read throw.
            ConfigValue<?> option = ForbiddenConfig.SPEC.getValues().get(name);
            // Only a boolean option can gate a recipe.
            if (option == null || !(option.getDefault() instanceof Boolean)) throw new JsonSyntaxException("Unknown boolean option " + name);
            // The cast rests on the default being a Boolean, checked just above.
            return new RecipeConfigCondition((ConfigValue<Boolean>) option);
        }

        public ResourceLocation getID() {
            return ID;
        }
    }
}
