/*
 * Reports three flags read from a FlagSettings object, plus two fixed answers: isAllowed always
 * returns false and getLabel returns a constant. Subclasses may override these.
 */
package app.ads2;

public class ConfigFlags {
    public final FlagSettings settings;

    public ConfigFlags(FlagSettings settings) {
        this.settings = settings;
    }

    public boolean isAllowed() {
        return false;
    }

    public boolean isMuted() {
        return settings.muted;
    }

    public boolean isHidden() {
        return settings.hidden;
    }

    public boolean isLocked() {
        return settings.locked;
    }

    public String getLabel() {
        return "";
    }
}
