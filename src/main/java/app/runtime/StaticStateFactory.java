package app.runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * State factory whose states always hold the value they were given.
 */
public final class StaticStateFactory<T> extends StateFactory<T> {

	public StaticStateFactory(Function0<? extends T> value) {
		super(value);
	}

	/**
	 * Each call wraps the value in a new StaticValueHolder inside its own group. $changed is not
	 * used.
	 */
	@Override
	public ReadableState<T> provideState(T value, Composer $composer, int $changed) {
		$composer.startReplaceableGroup(-1119569479);
		ReadableState<T> provider = new StaticValueHolder<T>(value);
		$composer.endReplaceableGroup();
		return provider;
	}
}
