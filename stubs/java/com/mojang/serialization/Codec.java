// DataFixerUpper stand-in.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public interface Codec<A> {
	Codec<String> STRING = JsonElement::getAsString;
	A parse(JsonElement json);
	static Codec<Integer> intRange(int min, int max) {
		return json -> {
			// Throws on bad input, unlike DataFixerUpper, which returns an error DataResult.
			if (json.getAsInt() < min || json.getAsInt() > max) throw new IllegalArgumentException("Value " + json + " outside of range [" + min + ":" + max + "]");
			return json.getAsInt();
		};
	}
	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
	record MapCodec<A>(String name, Codec<A> codec) {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
			return new RecordCodecBuilder<>(json -> {
				if (!json.has(name)) throw new IllegalArgumentException("No key " + name);
				return codec.parse(json.get(name));
			});
		}
	}
}
