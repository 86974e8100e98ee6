/*
 * Navigation destinations as singleton subclasses, each passing a route key, a string resource for
 * its label and a drawable resource for its icon to the common constructor.
 */
package player;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.velnedex.edm.music.R;

public abstract class NavItem {

    public static final class TrendingItem extends NavItem {
        public static final NavItem.TrendingItem INSTANCE = new NavItem.TrendingItem();
        public TrendingItem() {
            super("trending", R.string.trending, R.drawable.ic_trending, null);
        }
    }

    public static final class SettingsItem extends NavItem {
        public static final NavItem.SettingsItem INSTANCE = new NavItem.SettingsItem();
        public SettingsItem() {
            super("settings", R.string.settings, R.drawable.ic_settings, null);
        }
    }

    /**
     * route holds keys such as "trending" or "settings", and labelRes is the string resource id
     * given by each subclass.
     */
    public final String route;
    public final int labelRes;

    public NavItem(String route, int labelRes, int iconRes, DefaultConstructorMarker marker) {
        this.route = route;
        this.labelRes = labelRes;
    }
}
