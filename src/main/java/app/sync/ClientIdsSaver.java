package app.sync;

import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.v_2;

import com.velnedex.common.entity.ClientIds;

import f.i_2;

import id.d0_2;
import id.x_2;
import id.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ads2.ph1;

import od.g_2;

import wc.p_2;

import xc.n_2;
import xc.r_2;

/**
 * On callback, reads client ids and a version string from remote config, stores the ids in shared
 * preferences, then resumes the continuation once.
 */
public final class ClientIdsSaver<TResult> implements eb.a_2 {
    public final ad.d_2<p_2> continuation;
    public final rb.a_2 remoteConfig;
    public final SyncSettings settings;
    public final String versionKey;

    public ClientIdsSaver(rb.a_2 remoteConfig, String versionKey, SyncSettings settings, ad.d_2<? super p_2> continuation) {
        this.remoteConfig = remoteConfig;
        this.versionKey = versionKey;
        this.settings = settings;
        this.continuation = (ad.d_2<p_2>) continuation;
    }

    @Override
    public void X0(Object obj) {
        y.e_2 clientIdsValue = i_2.c0(this.remoteConfig, "client_ids");
        String blurVersion = "";
        String clientIdsJson;
        // source 0 is the static default, read as an empty string
        if (clientIdsValue.a == 0) {
            clientIdsJson = "";
        } else {
            clientIdsValue.b();
            clientIdsJson = (String) clientIdsValue.b;
        }
        ph1.e0(clientIdsJson, "remoteConfig[KEY_CLIENT_IDS].asString()");
        y.e_2 blurVersionValue = i_2.c0(this.remoteConfig, this.versionKey);
        // Same rule as the ids: source 0 leaves the version empty.
        if (blurVersionValue.a != 0) {
            blurVersionValue.b();
            blurVersion = (String) blurVersionValue.b;
        }
        ph1.e0(blurVersion, "remoteConfig[keyBlurVersion].asString()");
        // Static and shared by every caller. It is set before parsing, so it holds even if the
        // JSON below fails to parse.
        SyncSettings.blurVersion = blurVersion;
        de.a_2 json = de.a_2.G;
        final ClientIds clientIds = (ClientIds) json.r2(m_2.E2(json.i0(), x_2.c(ClientIds.class)), clientIdsJson);
        final CountryProvider countryProvider = this.settings.syncParams;
        final List<String> list = clientIds.ids;
        Objects.requireNonNull(countryProvider);
        ph1.g0(list, "clientIds");
        PrefsHolder prefsHolder = countryProvider.prefsHolder;
        Iterable idSet = r_2.j3(list);
        final SharedPreferences sharedPreferences = prefsHolder.prefs;
        ph1.g0(sharedPreferences, "sharedPreferences");
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            ph1.e0(editor, "editor");
            if ((Object) idSet instanceof Integer) {
                editor.putInt("client_ids", ((Number) (Object) idSet).intValue());
            } else if ((Object) idSet instanceof Long) {
                editor.putLong("client_ids", ((Number) (Object) idSet).longValue());
            } else if ((Object) idSet instanceof Float) {
                editor.putFloat("client_ids", ((Number) (Object) idSet).floatValue());
            } else if ((Object) idSet instanceof String) {
                editor.putString("client_ids", (String) (Object) idSet);
            } else if ((Object) idSet instanceof Boolean) {
                editor.putBoolean("client_ids", (Boolean) (Object) idSet);
            } else {
                // non-string items are stored as their JSON form
                ArrayList values = new ArrayList<>(n_2.H1(idSet, 10));
                // Strings go in unchanged; anything else is encoded as JSON so the whole set fits
                // putStringSet.
                for (Object item : idSet) {
                    String encoded;
                    if (item instanceof String) {
                        encoded = (String) item;
                    } else {
                        de.a_2 itemJson = de.a_2.G;
                        v_2 module = itemJson.i0();
                        y_2 factory = x_2.a;
                        od.a_2 objectClass = x_2.a(Object.class);
                        List<g_2> arguments = Collections.emptyList();
                        Objects.requireNonNull(factory);
                        encoded = itemJson.u7(m_2.E2(module, new d0_2(objectClass, arguments, true)), item);
                    }
                    values.add(encoded);
                }
                editor.putStringSet("client_ids", r_2.j3(values));
            }
            // commit writes synchronously, so the ids are stored before the continuation resumes.
            editor.commit();
        } catch (RuntimeException e) {
            prefs.PrefsUtils.removeKey(sharedPreferences, "client_ids");
        }
        // Resumes even after a failed write, so the caller sees the same result either way.
        this.continuation.l(p_2.a);
    }
}
