/*
 * One shared instance, created with the class, whose two helpers are made once and reused by every
 * caller.
 */
package app.services;

import app.overlay.IntentLauncher;
import app.util.ActivityStarter;

/**
 * The shared helpers of the ads code.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ActivityStarter activityStarter = new ActivityStarter();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
