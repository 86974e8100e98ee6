/*
 * Holds two shared composable lambdas, each built once when the class loads by wrapping a
 * stateless block singleton. Callers read the static fields instead of creating new lambda
 * instances.
 */
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {


	public final static ComposableSingletons INSTANCE = new ComposableSingletons();

	public static Function2<Composer, Integer, Unit> contentLambda1;

	public static Function2<Composer, Integer, Unit> contentLambda2;

	static {
		// Each wrapper gets its own integer key and the matching block singleton, so the two
		// fields never share a block.
		contentLambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985542766, false, ComposableSingletonsContentA.INSTANCE);
		contentLambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985548415, false, ComposableSingletonsContentB.INSTANCE);
	}

}
