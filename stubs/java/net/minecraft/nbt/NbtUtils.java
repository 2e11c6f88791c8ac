// Minecraft stand-in.
package net.minecraft.nbt;
import com.mojang.authlib.*;
public class NbtUtils {
	public static CompoundTag m_129230_(CompoundTag tag, GameProfile profile) {
		// Stored as a string here; Minecraft stores an int array.
		tag.m_128359_("Id", profile.getId().toString());
		tag.m_128359_("Name", profile.getName());
		return tag;
	}
}
