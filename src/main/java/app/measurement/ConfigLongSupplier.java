/*
 * Supplies, through ResourceProvider.get, the value currently held by the shared FlagSource
 * instance, with SUPPLIER as a ready shared instance.
 */
package app.measurement;

import flags.FlagSource;
import app.bridge.ResourceProvider;

public final class ConfigLongSupplier implements ResourceProvider {
   public static final ResourceProvider SUPPLIER = new ConfigLongSupplier();

   @Override
   public final Object get() {
      CachedFlag<Long> flag = ConfigFlags.longFlag;
      return FlagSource.INSTANCE.get().value();
   }
}
