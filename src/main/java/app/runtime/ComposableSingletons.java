package app.runtime;

import compose.ComposeUtils;

import core.Unit;

import functions.ComposableFunction2;

/**
 * Holds two shared content lambdas that are built once, when the class loads.
 */
public final class ComposableSingletons {


	public final static ComposableSingletons INSTANCE = new ComposableSingletons();

	public static ComposableFunction2<Composer, Integer, Unit> contentLambda1;

	public static ComposableFunction2<Composer, Integer, Unit> contentLambda2;

	static {
		// Each lambda wraps one of the empty content singletons under its own fixed key.
		ComposableFunction2<Composer, Integer, Unit> code1 = (ComposableFunction2<Composer, Integer, Unit>) (ComposableFunction2) ComposeUtils.composableLambda(-985542766, false, ComposableSingletonsContentA.INSTANCE);
		contentLambda1 = code1;
		ComposableFunction2<Composer, Integer, Unit> code2 = (ComposableFunction2<Composer, Integer, Unit>) (ComposableFunction2) ComposeUtils.composableLambda(-985548415, false, ComposableSingletonsContentB.INSTANCE);
		contentLambda2 = code2;
	}

}
