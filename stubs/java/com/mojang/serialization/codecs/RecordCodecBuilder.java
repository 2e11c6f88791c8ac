// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder) {
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		Function<JsonObject, O> decoder = builder.apply(new Instance<>()).decoder;
		return json -> decoder.apply(json.getAsJsonObject());
	}
	/**
	 * Offers only one- and three-field groups, unlike DataFixerUpper, which overloads group up to
	 * sixteen fields.
	 */
	public static class Instance<O> {
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
	}
	public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
	public record P1<O, A>(RecordCodecBuilder<O, A> a) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> function) { return new RecordCodecBuilder<>(json -> function.apply(a.decoder.apply(json))); }
		public <B, C, D> P4<O, A, B, C, D> and(P3<O, B, C, D> rest) { return new P4<>(a, rest.a, rest.b, rest.c); }
	}
	public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {}
	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<A, B, C, D, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(a.decoder.apply(json), b.decoder.apply(json), c.decoder.apply(json), d.decoder.apply(json)));
		}
	}
}
