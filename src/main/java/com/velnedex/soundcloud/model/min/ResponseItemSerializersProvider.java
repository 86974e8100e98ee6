/*
 * Supplies the polymorphic serializer for ResponseItem as a no-argument Kotlin function. The lazy
 * holder in ResponseItem invokes it when the serializer is first needed and keeps the returned
 * value.
 */
package com.velnedex.soundcloud.model.min;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

// Builds the sealed-class serializer covering PlaylistResponse, Track and User
public final class ResponseItemSerializersProvider extends Lambda implements Function0 {

  public static final ResponseItemSerializersProvider INSTANCE = new ResponseItemSerializersProvider();

  public ResponseItemSerializersProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    // The class array and the serializer array are paired by position. A new subtype has to go
    // into both at the same index, and the string names the base type.
    return new SealedClassSerializer<>("com.velnedex.soundcloud.model.min.ResponseItem", Reflection.getOrCreateKotlinClass(ResponseItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaylistResponse.class), Reflection.getOrCreateKotlinClass(Track.class), Reflection.getOrCreateKotlinClass(User.class)}, new KSerializer[]{PlaylistResponse.$serializer.INSTANCE, Track.$serializer.INSTANCE, User.$serializer.INSTANCE});
  }
}
