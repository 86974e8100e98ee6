/*
 * Describes an immutable snapshot as a tree of AutoValue value classes. A Snapshot holds a Payload
 * and a Config, and the Config holds device, option, session and app records. Each session nests
 * network, player and stream data down to frames and chunks, and lists anywhere in the tree are
 * ReadOnlyList so callers can't change them. withUpdate copies the snapshot through its builder,
 * swaps in a Config with a new timestamp, enabled flag and optional token, and builds a new
 * Snapshot, leaving the original unchanged.
 */
package app.model;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;

/**
 * AutoValue generates the concrete subclass with equals, hashCode and toString over all abstract
 * properties, and rejects reference properties not marked nullable with NullPointerException when
 * the object is built.
 */
@AutoValue
public abstract class Snapshot {

    public abstract String name();

    public abstract String title();

    public abstract String url();

    public abstract String source();

    public abstract Payload meta();

    public abstract int priority();

    public abstract String tag();

    public abstract Config config();

    /**
     * Returns a builder preloaded with every property of this snapshot; withUpdate relies on this
     * so that only the config changes.
     */
    public abstract SnapshotBuilder toBuilder();
    /**
     * Charset for UTF-8, looked up once when the class loads.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @AutoValue.Builder
    public abstract static class SnapshotBuilder {
        public abstract Snapshot build();
    }

    /**
     * Payload groups raw items under one kind string, and each item pairs a byte array with its
     * MIME type.
     */
    @AutoValue

    public abstract static class Payload {
        public abstract String kind();

        public abstract ReadOnlyList<PayloadItem> items();

        @AutoValue

        public abstract static class PayloadItem {
            /**
             * AutoValue compares array properties by content in equals and hashCode, so two items
             * with equal bytes and the same type are equal.
             */
            public abstract byte[] bytes();

            public abstract String mimeType();
        }
    }


    /**
     * Config carries the settings that withUpdate rewrites; its toBuilder gives the copy into
     * which the new timestamp, enabled and extra values are written.
     */
    @AutoValue

    public abstract static class Config {
        public abstract String region();

        public abstract String label();

        public abstract int count();

        public abstract Options options();

        public abstract ReadOnlyList<Session> sessions();

        public abstract Device category();

        public abstract long duration();

        /**
         * A boxed Long, unlike duration; withUpdate fills it from a primitive long by autoboxing.
         */
        public abstract Long timestamp();

        public abstract boolean enabled();

        /**
         * A Token wrapping a single string; withUpdate replaces this value only when it is given a
         * non-null token.
         */
        public abstract Token extra();

        public abstract ConfigBuilder toBuilder();


        @AutoValue

        public abstract static class Token {
            public abstract String token();
        }



        @AutoValue.Builder
        public abstract static class ConfigBuilder {
            public abstract Config build();
        }



        @AutoValue

        public abstract static class Options {
            public abstract boolean verbose();

            public abstract String mode();

            public abstract String format();

            public abstract int level();
        }



        @AutoValue

        public abstract static class Device {
            public abstract int screenWidth();

            public abstract boolean rooted();

            public abstract int dpi();

            public abstract long diskBytes();

            public abstract String manufacturer();

            public abstract String osVersion();

            public abstract int screenHeight();

            public abstract String model();

            public abstract long totalMemory();

            @AutoValue.Builder

            public abstract static class DeviceBuilder {
            }
        }



        /**
         * Each session ties one player, one device id and one network record to its start time and
         * agent.
         */
        @AutoValue

        public abstract static class Session {

            public abstract long startTime();

            public abstract String agent();

            public abstract Player player();

            public abstract SessionDevice device();

            public abstract Network network();


            @AutoValue

            public abstract static class Network {
                public abstract int port();

                public abstract boolean secure();

                public abstract int retries();

                public abstract long timeoutMs();

                public abstract Double latency();

                public abstract long bytesSent();

                @AutoValue.Builder

                public abstract static class NetworkBuilder {
                }
            }



            @AutoValue

            public abstract static class Player {
                public abstract int quality();

                public abstract Stream stream();

                public abstract ReadOnlyList<Pair> links();

                public abstract Boolean live();

                @AutoValue.Builder

                public abstract static class PlayerBuilder {
                }


                @AutoValue

                public abstract static class Stream {
                    public abstract ReadOnlyList<Track2> tracks();


                    @AutoValue

                    public abstract static class Segment {
                        /**
                         * Segments form a tree through parent, while their children are Track2
                         * frames rather than other segments.
                         */
                        public abstract Segment parent();


                        public abstract ReadOnlyList<Track2.Frame> children();

                        public abstract int index();

                        public abstract String uri();

                        public abstract String label();
                    }

                    @AutoValue

                    public abstract static class Chunk {
                        public abstract String hash();

                        public abstract long size();

                        public abstract long offset();

                        public abstract String mime();
                    }



                    @AutoValue

                    public abstract static class Range {
                        public abstract long start();

                        public abstract String startKey();

                        public abstract String endKey();
                    }




                    public abstract Segment segment();


                    @AutoValue

                    public abstract static class Track2 {

                        public abstract int trackType();

                        public abstract String language();


                        @AutoValue

                        public abstract static class Frame {

                            public abstract String codec();

                            public abstract int width();

                            public abstract long bitrate();

                            public abstract long durationUs();

                            public abstract String profile();

                            @AutoValue.Builder

                            public abstract static class FrameBuilder {
                            }
                        }

                        public abstract ReadOnlyList<Frame> frames();
                    }


                    public abstract ReadOnlyList<Chunk> chunks();

                    public abstract Range range();
                }

            }

            @AutoValue

            public abstract static class SessionDevice {
                public abstract String deviceId();
            }
        }


        @AutoValue

        public abstract static class AppInfo {
            public abstract String build();

            public abstract String channel();

            public abstract String appName();

            public abstract String packageName();

            public abstract String appId();

            public abstract AppExtras extras();

            public abstract String locale();

            @AutoValue

            public abstract static class AppExtras {
                public abstract String value();
            }
        }

        public abstract AppInfo app();

    }

    /**
     * Example: withUpdate(1700L, false, null) yields a snapshot equal to this one except that
     * config.timestamp is 1700 and config.enabled is false, with the old extra kept; passing "abc"
     * as the token also sets extra to a Token holding "abc".
     */
    public Snapshot withUpdate(long timestamp, boolean enabled, String token) {
        SnapshotBuilder builder = toBuilder();
        Config config = config();
        // Without a config there is nothing to update, and the result is a copy equal to this
        // snapshot.
        if (config != null) {
            Config.ConfigBuilder configBuilder = config.toBuilder();
            // the generated builder's fields are written directly
            AutoValue_Snapshot_Config.Builder configFields = (AutoValue_Snapshot_Config.Builder) configBuilder;
            // Both fields must be written before configBuilder.build below, because the new Config
            // takes their values at that point.
            configFields.timestamp = timestamp;
            configFields.enabled = enabled;
            // A null token leaves the extra copied from the old config in place.
            if (token != null) {
                configFields.extra = new AutoValue_Snapshot_Config_Token(token);
                configFields.build();
            }
            // Builds from the same builder object whose fields were written above, so the new
            // Config carries the updated values plus every other property copied from the old one.
            Config newConfig = configBuilder.build();
            ((AutoValue_Snapshot.Builder) builder).config = newConfig;
        }
        // Builds a new Snapshot whose properties other than config are the copies made by
        // toBuilder.
        return builder.build();
    }
    @AutoValue

    public abstract static class Pair {
        /**
         * Pair holds a key string and a value string; Player keeps its links as a list of these.
         */
        public abstract String value();

        public abstract String key();
    }
}
