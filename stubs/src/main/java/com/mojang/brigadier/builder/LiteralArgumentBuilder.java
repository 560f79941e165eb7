// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	/**
	 * Public here, unlike Brigadier, whose constructor is protected and reached through literal().
	 */
	public LiteralArgumentBuilder(String name) {
		super(name);
	}

	@Override
	public Object parse(String word) {
		return word;
	}
}
