package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Interface for calls into the measurement service.
 */
public interface IMeasurementService extends IInterface {
    void sendEvent(EventData event, AppInfoData info);

    void registerApp(AppInfoData info);

    void setConditionalProperty(ConditionalUserProperty property, AppInfoData info);

    List<ConditionalUserProperty> getConditionalProperties(String str, String str2, AppInfoData info);

    void setUserAttribute(UserAttributeParcel attribute, AppInfoData info);

    /**
     * Returns the event bundled as bytes for the given package name. BundleSendTask hands this
     * result to its callback, and logs a RemoteException from it instead of passing it on.
     */
    byte[] bundleEvent(EventData event, String packageName);

    void sendTimedValues(long screenId, String screenName, String screenClassName, String packageName);

    String getAppValue(AppInfoData info);

    void syncApp(AppInfoData info);

    List<UserAttributeParcel> getUserAttributesFor(String str, String str2, String str3, boolean z);

    List<UserAttributeParcel> getUserAttributes(String str, String str2, boolean z, AppInfoData info);

    List<ConditionalUserProperty> getConditionalPropertiesFor(String str, String str2, String str3);

    void updateApp(AppInfoData info);

    void sendBundle(Bundle bundle, AppInfoData info);

    void refreshApp(AppInfoData info);
}
