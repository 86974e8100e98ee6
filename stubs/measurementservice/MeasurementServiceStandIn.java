package measurementservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.measurement.AppInfoData;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventData;
import app.measurement.IMeasurementService;
import app.measurement.UserAttributeParcel;

/**
 * Stand-in for the measurement service, which lives in another program: a service of this app whose
 * binder takes every IMeasurementService call and records it (method name and arguments) in the
 * order sent, logging each under the "MeasurementService" tag. It keeps no data of its own, so the
 * calls that ask for data get empty answers.
 */
public final class MeasurementServiceStandIn extends Service {
    public final Recorder binder = new Recorder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * One call the service took.
     */
    public static final class Call {
        public final String method;
        public final List<Object> arguments;

        public Call(String method, Object... arguments) {
            this.method = method;
            this.arguments = Collections.unmodifiableList(Arrays.asList(arguments));
        }

        @Override
        public String toString() {
            return method + arguments;
        }
    }

    public static final class Recorder extends Binder implements IMeasurementService {
        public final List<Call> calls = new CopyOnWriteArrayList<>();

        public Recorder() {
            attachInterface(this, IMeasurementService.class.getName());
        }

        private void record(String method, Object... arguments) {
            Call call = new Call(method, arguments);
            calls.add(call);
            Log.i("MeasurementService", call.toString());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void sendEvent(EventData event, AppInfoData info) {
            record("sendEvent", event, info.appId);
        }

        @Override
        public void registerApp(AppInfoData info) {
            record("registerApp", info.appId);
        }

        @Override
        public void setConditionalProperty(ConditionalUserProperty property, AppInfoData info) {
            record("setConditionalProperty", property, info.appId);
        }

        @Override
        public List<ConditionalUserProperty> getConditionalProperties(String str, String str2, AppInfoData info) {
            record("getConditionalProperties", str, str2, info.appId);
            return new ArrayList<>();
        }

        @Override
        public void setUserAttribute(UserAttributeParcel attribute, AppInfoData info) {
            record("setUserAttribute", attribute, info.appId);
        }

        @Override
        public byte[] bundleEvent(EventData event, String packageName) {
            record("bundleEvent", event, packageName);
            return null;
        }

        @Override
        public void sendTimedValues(long screenId, String screenName, String screenClassName, String packageName) {
            record("sendTimedValues", screenId, screenName, screenClassName, packageName);
        }

        @Override
        public String getAppValue(AppInfoData info) {
            record("getAppValue", info.appId);
            return null;
        }

        @Override
        public void syncApp(AppInfoData info) {
            record("syncApp", info.appId);
        }

        @Override
        public List<UserAttributeParcel> getUserAttributesFor(String str, String str2, String str3, boolean z) {
            record("getUserAttributesFor", str, str2, str3, z);
            return new ArrayList<>();
        }

        @Override
        public List<UserAttributeParcel> getUserAttributes(String str, String str2, boolean z, AppInfoData info) {
            record("getUserAttributes", str, str2, z, info.appId);
            return new ArrayList<>();
        }

        @Override
        public List<ConditionalUserProperty> getConditionalPropertiesFor(String str, String str2, String str3) {
            record("getConditionalPropertiesFor", str, str2, str3);
            return new ArrayList<>();
        }

        @Override
        public void updateApp(AppInfoData info) {
            record("updateApp", info.appId);
        }

        @Override
        public void sendBundle(Bundle bundle, AppInfoData info) {
            record("sendBundle", bundle, info.appId);
        }

        @Override
        public void refreshApp(AppInfoData info) {
            record("refreshApp", info.appId);
        }
    }
}
