/*
 * Builds one Json instance from Json.Default through a builder lambda and shares it across the
 * model tests.
 */
package com.velnedex.soundcloud.model;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The Json the network layer uses: extra keys are ignored and "kind" picks a search item's type. */
public final class ApiJson {
    /**
     * The lambda implements a Kotlin function type from Java, so it must return Unit.INSTANCE.
     */
    public static final Json JSON = JsonKt.Json(Json.Default, b -> {
        b.setIgnoreUnknownKeys(true);
        b.setClassDiscriminator("kind");
        return Unit.INSTANCE;
    });

    private ApiJson() {}
}
