/*
 * Holds one track record as 46 immutable public fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads each
 * element into a local and records which element indices it has seen in two int bitmasks. It then
 * passes the values and masks to the mask-taking constructor, which throws MissingFieldException
 * when a required element is missing and stores null for any of the six optional elements not
 * seen. Encoding writes elements in descriptor index order and skips null optional elements unless
 * the encoder asks for them. The descriptor order, childSerializers slots, decode switch cases,
 * encode calls and mask bits all share one index numbering, so any change to the fields must be
 * made in each of those places.
 */
package com.velnedex.soundcloud.model.raw;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.runtime.ToStringHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.AppUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * The nested $serializer below is what kotlinx.serialization uses to read and write this type;
 * every field is final and is set only by the mask-taking constructor.
 */
@Serializable
public final class SoundCloudTrack {

    /**
     * Element 0, "artwork_url". It is required, so a decoded instance always has it. hashCode
     * calls artworkUrl.hashCode() directly, so this field must not be null.
     */
    public final String artworkUrl;

    /**
     * Element 1, "caption". It is one of the six optional elements and is null whenever the input
     * did not contain it.
     */
    public final String caption;

    public final int commentCount;

    public final boolean commentable;

    public final String createdAt;

    public final String description;

    public final String displayDate;

    public final int downloadCount;

    public final boolean downloadable;

    /**
     * Element 9, "duration", held as an int. The value is copied unchanged; no unit conversion
     * happens anywhere in this class.
     */
    public final int duration;

    public final String embeddableBy;

    public final int fullDuration;

    public final String genre;

    public final boolean hasDownloadsLeft;

    /**
     * Element 14, serialized under the name "id" rather than the field name. It is the only long
     * element: it is decoded with decodeLongElement and folded into 32 bits in hashCode.
     */
    public final long trackId;

    public final String kind;

    /**
     * Element 16, "label_name". It is optional and null when absent, and it sets bit 65536 of the
     * first mask when decoded.
     */
    public final String labelName;

    public final String lastModified;

    public final String license;

    public final int likesCount;

    /**
     * Element 20, a nested object read and written with SoundCloudMedia.$serializer. It is
     * required and not nullable.
     */
    public final SoundCloudMedia media;

    public final String monetizationModel;

    public final String permalink;

    public final String permalinkUrl;

    public final int playbackCount;

    public final String policy;

    /**
     * Element 26, serialized and printed by toString under the name "public".
     */
    public final boolean isPublic;

    /**
     * Element 27, an optional nested object. It is the only optional element that is not a String,
     * and its serializer is SoundCloudPublisherMetadata.$serializer.
     */
    public final SoundCloudPublisherMetadata publisherMetadata;

    public final String purchaseTitle;

    public final String purchaseUrl;

    public final String releaseDate;

    public final int repostsCount;

    /**
     * Element 32, the first element tracked by the second mask, where it uses bit 0. It is
     * optional and null when absent.
     */
    public final String secretToken;

    public final String sharing;

    public final String state;

    public final String stationPermalink;

    public final String stationUrn;

    public final boolean streamable;

    public final String tagList;

    public final String title;

    public final String trackFormat;

    public final String uri;

    public final String urn;

    /**
     * Element 43, a required nested object handled by SoundCloudUser.$serializer.
     */
    public final SoundCloudUser user;

    /**
     * Element 44, an int, unlike the long trackId. No code in this class checks it against the
     * user object's own data.
     */
    public final int userId;

    public final String waveformUrl;

    /**
     * Mask-taking constructor used by deserialize. Bit i of $mask0 marks element i as present for
     * i from 0 to 31, and bit j of $mask1 marks element 32 + j. For example, label_name (element
     * 16) is bit 65536 of $mask0, and secret_token (element 32) is bit 1 of $mask1. For optional
     * elements the present bit is the only test used: a clear bit gives null even if the matching
     * argument is not null.
     */
    public SoundCloudTrack(int $mask0, int $mask1, String artworkUrl, String caption, int commentCount, boolean commentable, String createdAt, String description, String displayDate, int downloadCount, boolean downloadable, int duration, String embeddableBy, int fullDuration, String genre, boolean hasDownloadsLeft, long trackId, String kind, String labelName, String lastModified, String license, int likesCount, SoundCloudMedia media, String monetizationModel, String permalink, String permalinkUrl, int playbackCount, String policy, boolean isPublic, SoundCloudPublisherMetadata publisherMetadata, String purchaseTitle, String purchaseUrl, String releaseDate, int repostsCount, String secretToken, String sharing, String state, String stationPermalink, String stationUrn, boolean streamable, String tagList, String title, String trackFormat, String uri, String urn, SoundCloudUser user, int userId, String waveformUrl) {

        // Every required element must be marked as present in the masks
        if ((-939589635 != ($mask0 & -939589635)) | (16382 != ($mask1 & 16382))) {

            // The arguments are the masks received, the masks required, and the descriptor. Making
            // an element optional or required means changing these constants, the second argument
            // to addElement in the descriptor, and the null handling below, all together.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{$mask0, $mask1}, new int[]{-939589635, 16382}, $serializer.INSTANCE.getDescriptor());

            // throwArrayMissingFieldException always throws MissingFieldException, so this
            // statement is never reached. It ends the branch abruptly, which lets Java's
            // definite-assignment rules accept the final fields being left unassigned on this
            // path.
            throw null;
        }

        // Required fields are copied without a mask test or null check. The mask test above has
        // already shown that each of them was present in the input.
        this.artworkUrl = artworkUrl;

        // With an input that omitted "caption", bit 2 is clear and the field becomes null.
        if (($mask0 & 2) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }

        this.commentCount = commentCount;

        this.commentable = commentable;

        this.createdAt = createdAt;

        this.description = description;

        this.displayDate = displayDate;

        this.downloadCount = downloadCount;

        this.downloadable = downloadable;

        this.duration = duration;

        this.embeddableBy = embeddableBy;

        this.fullDuration = fullDuration;

        this.genre = genre;

        this.hasDownloadsLeft = hasDownloadsLeft;

        this.trackId = trackId;

        this.kind = kind;

        // 65536 is 1 shifted left 16, the bit for element 16.
        if (($mask0 & 65536) == 0) {
            this.labelName = null;
        } else {
            this.labelName = labelName;
        }

        this.lastModified = lastModified;

        this.license = license;

        this.likesCount = likesCount;

        this.media = media;

        this.monetizationModel = monetizationModel;

        this.permalink = permalink;

        this.permalinkUrl = permalinkUrl;

        this.playbackCount = playbackCount;

        this.policy = policy;

        this.isPublic = isPublic;

        // 134217728, 268435456 and 536870912 are bits 27, 28 and 29. Together they add up to
        // 939524096, which is part of the gap in the required mask -939589635.
        if (($mask0 & 134217728) == 0) {
            this.publisherMetadata = null;
        } else {
            this.publisherMetadata = publisherMetadata;
        }

        if (($mask0 & 268435456) == 0) {
            this.purchaseTitle = null;
        } else {
            this.purchaseTitle = purchaseTitle;
        }

        if (($mask0 & 536870912) == 0) {
            this.purchaseUrl = null;
        } else {
            this.purchaseUrl = purchaseUrl;
        }

        this.releaseDate = releaseDate;

        this.repostsCount = repostsCount;

        // The optional test for element 32 moves to the second mask. Its bit 0, value 1, is the
        // bit that 16382 leaves out.
        if (($mask1 & 1) == 0) {
            this.secretToken = null;
        } else {
            this.secretToken = secretToken;
        }

        this.sharing = sharing;

        this.state = state;

        this.stationPermalink = stationPermalink;

        this.stationUrn = stationUrn;

        this.streamable = streamable;

        this.tagList = tagList;

        this.title = title;

        this.trackFormat = trackFormat;

        this.uri = uri;

        this.urn = urn;

        this.user = user;

        this.userId = userId;

        this.waveformUrl = waveformUrl;
    }

    /**
     * Compares all 46 fields in declaration order: primitives with != and references through
     * Intrinsics.areEqual. A field added here must also go into hashCode so that equal tracks keep equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true at once, before any of the 46 field
        // comparisons run.
        if (this == other) return true;
        // The instanceof test also returns false for a null argument. The class is final, so
        // subclasses cannot break symmetry.
        if (!(other instanceof SoundCloudTrack)) return false;

        SoundCloudTrack o = (SoundCloudTrack) other;

        // Intrinsics.areEqual treats two nulls as equal, which matters for the six optional
        // fields; otherwise it defers to equals on the first value.
        if (!Intrinsics.areEqual(artworkUrl, o.artworkUrl)) return false;

        if (!Intrinsics.areEqual(caption, o.caption)) return false;

        if (commentCount != o.commentCount) return false;

        if (commentable != o.commentable) return false;

        if (!Intrinsics.areEqual(createdAt, o.createdAt)) return false;

        if (!Intrinsics.areEqual(description, o.description)) return false;

        if (!Intrinsics.areEqual(displayDate, o.displayDate)) return false;

        if (downloadCount != o.downloadCount) return false;

        if (downloadable != o.downloadable) return false;

        if (duration != o.duration) return false;

        if (!Intrinsics.areEqual(embeddableBy, o.embeddableBy)) return false;

        if (fullDuration != o.fullDuration) return false;

        if (!Intrinsics.areEqual(genre, o.genre)) return false;

        if (hasDownloadsLeft != o.hasDownloadsLeft) return false;

        // trackId is a long, so it is compared across all 64 bits, not a truncated int.
        if (trackId != o.trackId) return false;

        if (!Intrinsics.areEqual(kind, o.kind)) return false;

        if (!Intrinsics.areEqual(labelName, o.labelName)) return false;

        if (!Intrinsics.areEqual(lastModified, o.lastModified)) return false;

        if (!Intrinsics.areEqual(license, o.license)) return false;

        if (likesCount != o.likesCount) return false;

        // Nested objects are compared through their own equals methods.
        if (!Intrinsics.areEqual(media, o.media)) return false;

        if (!Intrinsics.areEqual(monetizationModel, o.monetizationModel)) return false;

        if (!Intrinsics.areEqual(permalink, o.permalink)) return false;

        if (!Intrinsics.areEqual(permalinkUrl, o.permalinkUrl)) return false;

        if (playbackCount != o.playbackCount) return false;

        if (!Intrinsics.areEqual(policy, o.policy)) return false;

        if (isPublic != o.isPublic) return false;

        if (!Intrinsics.areEqual(publisherMetadata, o.publisherMetadata)) return false;

        if (!Intrinsics.areEqual(purchaseTitle, o.purchaseTitle)) return false;

        if (!Intrinsics.areEqual(purchaseUrl, o.purchaseUrl)) return false;

        if (!Intrinsics.areEqual(releaseDate, o.releaseDate)) return false;

        if (repostsCount != o.repostsCount) return false;

        if (!Intrinsics.areEqual(secretToken, o.secretToken)) return false;

        if (!Intrinsics.areEqual(sharing, o.sharing)) return false;

        if (!Intrinsics.areEqual(state, o.state)) return false;

        if (!Intrinsics.areEqual(stationPermalink, o.stationPermalink)) return false;

        if (!Intrinsics.areEqual(stationUrn, o.stationUrn)) return false;

        if (streamable != o.streamable) return false;

        if (!Intrinsics.areEqual(tagList, o.tagList)) return false;

        if (!Intrinsics.areEqual(title, o.title)) return false;

        if (!Intrinsics.areEqual(trackFormat, o.trackFormat)) return false;

        if (!Intrinsics.areEqual(uri, o.uri)) return false;

        if (!Intrinsics.areEqual(urn, o.urn)) return false;

        if (!Intrinsics.areEqual(user, o.user)) return false;

        if (userId != o.userId) return false;

        if (!Intrinsics.areEqual(waveformUrl, o.waveformUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts at 0 and, for each field in declaration order, multiplies by 31 and adds
        // the field's hash. The int arithmetic wraps silently on overflow. Only the six optional
        // fields are null-checked here; a required reference field holding null would throw
        // NullPointerException.
        int result = 0;
        result = 31 * result + artworkUrl.hashCode();
        // An absent optional value contributes 0, so two tracks that both lack a caption hash the
        // same at this step.
        result = 31 * result + (caption == null ? 0 : caption.hashCode());
        result = 31 * result + commentCount;
        // A boolean adds 1 or 0 here, not the 1231 and 1237 that Boolean.hashCode returns.
        result = 31 * result + (commentable ? 1 : 0);
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + displayDate.hashCode();
        result = 31 * result + downloadCount;
        result = 31 * result + (downloadable ? 1 : 0);
        result = 31 * result + duration;
        result = 31 * result + embeddableBy.hashCode();
        result = 31 * result + fullDuration;
        result = 31 * result + genre.hashCode();
        result = 31 * result + (hasDownloadsLeft ? 1 : 0);
        // Folds the long into an int by XORing its high and low halves. For example, trackId
        // 4294967297 has high and low halves both 1, so the XOR gives 4294967296 and the int cast
        // leaves 0.
        result = 31 * result + (int) (trackId ^ (trackId >>> 32));
        result = 31 * result + kind.hashCode();
        result = 31 * result + (labelName == null ? 0 : labelName.hashCode());
        result = 31 * result + lastModified.hashCode();
        result = 31 * result + license.hashCode();
        result = 31 * result + likesCount;
        // Delegates to the nested object's hashCode, so equal tracks hash equally only as long as
        // the nested types keep equals and hashCode consistent.
        result = 31 * result + media.hashCode();
        result = 31 * result + monetizationModel.hashCode();
        result = 31 * result + permalink.hashCode();
        result = 31 * result + permalinkUrl.hashCode();
        result = 31 * result + playbackCount;
        result = 31 * result + policy.hashCode();
        result = 31 * result + (isPublic ? 1 : 0);
        result = 31 * result + (publisherMetadata == null ? 0 : publisherMetadata.hashCode());
        result = 31 * result + (purchaseTitle == null ? 0 : purchaseTitle.hashCode());
        result = 31 * result + (purchaseUrl == null ? 0 : purchaseUrl.hashCode());
        result = 31 * result + releaseDate.hashCode();
        result = 31 * result + repostsCount;
        result = 31 * result + (secretToken == null ? 0 : secretToken.hashCode());
        result = 31 * result + sharing.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + stationPermalink.hashCode();
        result = 31 * result + stationUrn.hashCode();
        result = 31 * result + (streamable ? 1 : 0);
        result = 31 * result + tagList.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + trackFormat.hashCode();
        result = 31 * result + uri.hashCode();
        result = 31 * result + urn.hashCode();
        result = 31 * result + user.hashCode();
        result = 31 * result + userId;
        result = 31 * result + waveformUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {

        // Builds "SoundCloudTrack(name=value, ...)" with every field in declaration order. Nulls
        // print as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("SoundCloudTrack(");
        sb.append("artworkUrl=");
        sb.append(artworkUrl);
        sb.append(", ");
        sb.append("caption=");
        sb.append(caption);
        sb.append(", ");
        sb.append("commentCount=");
        sb.append(commentCount);
        sb.append(", ");
        sb.append("commentable=");
        sb.append(commentable);
        sb.append(", ");
        sb.append("createdAt=");
        sb.append(createdAt);
        sb.append(", ");
        sb.append("description=");
        sb.append(description);
        sb.append(", ");
        sb.append("displayDate=");
        sb.append(displayDate);
        sb.append(", ");
        sb.append("downloadCount=");
        sb.append(downloadCount);
        sb.append(", ");
        sb.append("downloadable=");
        sb.append(downloadable);
        sb.append(", ");
        sb.append("duration=");
        sb.append(duration);
        sb.append(", ");
        sb.append("embeddableBy=");
        sb.append(embeddableBy);
        sb.append(", ");
        sb.append("fullDuration=");
        sb.append(fullDuration);
        sb.append(", ");
        sb.append("genre=");
        sb.append(genre);
        sb.append(", ");
        sb.append("hasDownloadsLeft=");
        sb.append(hasDownloadsLeft);
        sb.append(", ");
        // The label printed is "id", the serial name, not the field name trackId.
        sb.append("id=");
        sb.append(trackId);
        sb.append(", ");
        sb.append("kind=");
        sb.append(kind);
        sb.append(", ");
        sb.append("labelName=");
        sb.append(labelName);
        sb.append(", ");
        sb.append("lastModified=");
        sb.append(lastModified);
        sb.append(", ");
        sb.append("license=");
        sb.append(license);
        sb.append(", ");
        sb.append("likesCount=");
        sb.append(likesCount);
        sb.append(", ");
        sb.append("media=");
        sb.append(media);
        sb.append(", ");
        sb.append("monetizationModel=");
        sb.append(monetizationModel);
        sb.append(", ");
        sb.append("permalink=");
        sb.append(permalink);
        sb.append(", ");
        sb.append("permalinkUrl=");
        sb.append(permalinkUrl);
        sb.append(", ");
        sb.append("playbackCount=");
        sb.append(playbackCount);
        sb.append(", ");
        sb.append("policy=");
        sb.append(policy);
        sb.append(", ");
        // The label printed is "public", matching the serial name, not the field name isPublic.
        sb.append("public=");
        sb.append(isPublic);
        sb.append(", ");
        sb.append("publisherMetadata=");
        sb.append(publisherMetadata);
        sb.append(", ");
        sb.append("purchaseTitle=");
        sb.append(purchaseTitle);
        sb.append(", ");
        sb.append("purchaseUrl=");
        sb.append(purchaseUrl);
        sb.append(", ");
        sb.append("releaseDate=");
        sb.append(releaseDate);
        sb.append(", ");
        sb.append("repostsCount=");
        sb.append(repostsCount);
        sb.append(", ");
        sb.append("secretToken=");
        sb.append(secretToken);
        sb.append(", ");
        sb.append("sharing=");
        sb.append(sharing);
        sb.append(", ");
        sb.append("state=");
        sb.append(state);
        sb.append(", ");
        sb.append("stationPermalink=");
        sb.append(stationPermalink);
        sb.append(", ");
        sb.append("stationUrn=");
        sb.append(stationUrn);
        sb.append(", ");
        sb.append("streamable=");
        sb.append(streamable);
        sb.append(", ");
        sb.append("tagList=");
        sb.append(tagList);
        sb.append(", ");
        sb.append("title=");
        sb.append(title);
        sb.append(", ");
        sb.append("trackFormat=");
        sb.append(trackFormat);
        sb.append(", ");
        sb.append("uri=");
        sb.append(uri);
        sb.append(", ");
        sb.append("urn=");
        sb.append(urn);
        sb.append(", ");
        sb.append("user=");
        sb.append(user);
        sb.append(", ");
        sb.append("userId=");
        sb.append(userId);
        sb.append(", ");
        sb.append("waveformUrl=");

        // The last field's value and the closing parenthesis are handed to
        // ToStringHelper.appendAndClose instead of being appended here.
        return ToStringHelper.appendAndClose(sb, waveformUrl, ')');
    }

    /**
     * Singleton that implements kotlinx.serialization's GeneratedSerializer contract for this
     * class. All reading and writing goes through deserialize and serialize, and both use the one
     * static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<SoundCloudTrack> {
        /**
         * Declared before the static block, so it is already set when the block passes INSTANCE to
         * the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Filled once by the static block and returned by every getDescriptor call.
         */
        public static final SerialDescriptor descriptor;

        /**
         * A private constructor, so INSTANCE is the only serializer object.
         */
        private $serializer() {}

        static {
            // 46 elements, one per field. The second argument to addElement is true exactly for the
            // elements whose bits the constructor leaves out of the required masks: indices 1, 16,
            // 27, 28, 29 and 32.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.velnedex.soundcloud.model.raw.SoundCloudTrack", INSTANCE, 46);
            // Element indices come from the order of these addElement calls: "artwork_url" is
            // index 0, and each later call takes the next index up to 45.
            serialDesc.addElement("artwork_url", false);
            // Index 1, marked optional with true. This matches the clear bit 2 in the
            // constructor's first required mask.
            serialDesc.addElement("caption", true);
            serialDesc.addElement("comment_count", false);
            serialDesc.addElement("commentable", false);
            serialDesc.addElement("created_at", false);
            serialDesc.addElement("description", false);
            serialDesc.addElement("display_date", false);
            serialDesc.addElement("download_count", false);
            serialDesc.addElement("downloadable", false);
            serialDesc.addElement("duration", false);
            serialDesc.addElement("embeddable_by", false);
            serialDesc.addElement("full_duration", false);
            serialDesc.addElement("genre", false);
            serialDesc.addElement("has_downloads_left", false);
            // The wire name "id" maps to the trackId field at index 14.
            serialDesc.addElement("id", false);
            serialDesc.addElement("kind", false);
            serialDesc.addElement("label_name", true);
            serialDesc.addElement("last_modified", false);
            serialDesc.addElement("license", false);
            serialDesc.addElement("likes_count", false);
            serialDesc.addElement("media", false);
            serialDesc.addElement("monetization_model", false);
            serialDesc.addElement("permalink", false);
            serialDesc.addElement("permalink_url", false);
            serialDesc.addElement("playback_count", false);
            serialDesc.addElement("policy", false);
            // Index 26 uses the wire name "public" for the isPublic field.
            serialDesc.addElement("public", false);
            serialDesc.addElement("publisher_metadata", true);
            serialDesc.addElement("purchase_title", true);
            serialDesc.addElement("purchase_url", true);
            serialDesc.addElement("release_date", false);
            serialDesc.addElement("reposts_count", false);
            // Index 32 is the last optional element, and the only one whose presence bit sits in
            // the second mask.
            serialDesc.addElement("secret_token", true);
            serialDesc.addElement("sharing", false);
            serialDesc.addElement("state", false);
            serialDesc.addElement("station_permalink", false);
            serialDesc.addElement("station_urn", false);
            serialDesc.addElement("streamable", false);
            serialDesc.addElement("tag_list", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("track_format", false);
            serialDesc.addElement("uri", false);
            serialDesc.addElement("urn", false);
            serialDesc.addElement("user", false);
            serialDesc.addElement("user_id", false);
            // Index 45, the last element. The second mask's required value 16382 covers elements
            // 33 through 45 in bits 1 to 13.
            serialDesc.addElement("waveform_url", false);
            // The descriptor is stored only after all 46 elements are added, so getDescriptor
            // never returns a partly built descriptor.
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer<?>[46]; // <-- 46 is count of all fields in serialized class

            // Slot i holds the serializer for element i. The six optional elements, in slots 1,
            // 16, 27, 28, 29 and 32, are wrapped with AppUtils.nullableSerializer; the others are not.
            serializers[0] = StringSerializer.INSTANCE;
            // Only the optional slots are wrapped as nullable. Every other slot holds the plain
            // serializer, because those elements are never null once decoded.
            serializers[1] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
            serializers[5] = StringSerializer.INSTANCE;
            serializers[6] = StringSerializer.INSTANCE;
            serializers[7] = IntSerializer.INSTANCE;
            serializers[8] = BooleanSerializer.INSTANCE;
            serializers[9] = IntSerializer.INSTANCE;
            serializers[10] = StringSerializer.INSTANCE;
            serializers[11] = IntSerializer.INSTANCE;
            serializers[12] = StringSerializer.INSTANCE;
            serializers[13] = BooleanSerializer.INSTANCE;
            // Slot 14 is the only long serializer, matching the long trackId.
            serializers[14] = LongSerializer.INSTANCE;
            serializers[15] = StringSerializer.INSTANCE;
            serializers[16] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
            serializers[17] = StringSerializer.INSTANCE;
            serializers[18] = StringSerializer.INSTANCE;
            serializers[19] = IntSerializer.INSTANCE;
            // Nested objects use their own generated serializer singletons. The same instances
            // appear in deserialize and serialize for indices 20, 27 and 43.
            serializers[20] = SoundCloudMedia.$serializer.INSTANCE;
            serializers[21] = StringSerializer.INSTANCE;
            serializers[22] = StringSerializer.INSTANCE;
            serializers[23] = StringSerializer.INSTANCE;
            serializers[24] = IntSerializer.INSTANCE;
            serializers[25] = StringSerializer.INSTANCE;
            serializers[26] = BooleanSerializer.INSTANCE;
            // The optional nested metadata is wrapped like the optional strings.
            serializers[27] = AppUtils.nullableSerializer(SoundCloudPublisherMetadata.$serializer.INSTANCE);
            serializers[28] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
            serializers[29] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
            serializers[30] = StringSerializer.INSTANCE;
            serializers[31] = IntSerializer.INSTANCE;
            serializers[32] = AppUtils.nullableSerializer(StringSerializer.INSTANCE);
            serializers[33] = StringSerializer.INSTANCE;
            serializers[34] = StringSerializer.INSTANCE;
            serializers[35] = StringSerializer.INSTANCE;
            serializers[36] = StringSerializer.INSTANCE;
            serializers[37] = BooleanSerializer.INSTANCE;
            serializers[38] = StringSerializer.INSTANCE;
            serializers[39] = StringSerializer.INSTANCE;
            serializers[40] = StringSerializer.INSTANCE;
            serializers[41] = StringSerializer.INSTANCE;
            serializers[42] = StringSerializer.INSTANCE;
            serializers[43] = SoundCloudUser.$serializer.INSTANCE;
            serializers[44] = IntSerializer.INSTANCE;
            serializers[45] = StringSerializer.INSTANCE;

            // A new array is built on every call.
            return serializers;
        }

        /**
         * Reads one object and always calls endStructure before constructing, but only if no
         * element read or index lookup throws first. The presence masks it builds, not the local
         * values, decide which required elements count as missing; the constructor throws for
         * those.
         */
        @Override
        public SoundCloudTrack deserialize(Decoder decoder) {

            SerialDescriptor descriptor_ = this.getDescriptor();
            // Every beginStructure must be matched by the endStructure call after the read loop on
            // the success path.
            CompositeDecoder decoder_ = decoder.beginStructure(descriptor_);

            // Locals start at null, 0 or false. A required element left at its default is never
            // returned, because its clear mask bit makes the constructor throw. Nullable and
            // nested elements are held as Object and cast in the constructor call.
            String artworkUrl = null;
            Object caption = null;
            int commentCount = 0;
            boolean commentable = false;
            String createdAt = null;
            String description = null;
            String displayDate = null;
            int downloadCount = 0;
            boolean downloadable = false;
            int duration = 0;
            String embeddableBy = null;
            int fullDuration = 0;
            String genre = null;
            boolean hasDownloadsLeft = false;
            long trackId = 0L;
            String kind = null;
            Object labelName = null;
            String lastModified = null;
            String license = null;
            int likesCount = 0;
            Object media = null;
            String monetizationModel = null;
            String permalink = null;
            String permalinkUrl = null;
            int playbackCount = 0;
            String policy = null;
            boolean isPublic = false;
            Object publisherMetadata = null;
            Object purchaseTitle = null;
            Object purchaseUrl = null;
            String releaseDate = null;
            int repostsCount = 0;
            Object secretToken = null;
            String sharing = null;
            String state = null;
            String stationPermalink = null;
            String stationUrn = null;
            boolean streamable = false;
            String tagList = null;
            String title = null;
            String trackFormat = null;
            String uri = null;
            String urn = null;
            Object user = null;
            int userId = 0;
            String waveformUrl = null;

            // Bit i of mask0 records element i for indices 0 to 31. Bit j of mask1 records element
            // 32 + j.
            int mask0 = 0;
            int mask1 = 0;

            // When decodeSequentially() returns true, every element is read once in index order with no index
            // lookup, so all presence bits are set afterwards.
            if (decoder_.decodeSequentially()) {

                // The sequential path passes null as the previous value, because each element is
                // read exactly once.
                artworkUrl = decoder_.decodeStringElement(descriptor_, 0);
                caption = decoder_.decodeNullableSerializableElement(descriptor_, 1, StringSerializer.INSTANCE, null);
                commentCount = decoder_.decodeIntElement(descriptor_, 2);
                commentable = decoder_.decodeBooleanElement(descriptor_, 3);
                createdAt = decoder_.decodeStringElement(descriptor_, 4);
                description = decoder_.decodeStringElement(descriptor_, 5);
                displayDate = decoder_.decodeStringElement(descriptor_, 6);
                downloadCount = decoder_.decodeIntElement(descriptor_, 7);
                downloadable = decoder_.decodeBooleanElement(descriptor_, 8);
                duration = decoder_.decodeIntElement(descriptor_, 9);
                embeddableBy = decoder_.decodeStringElement(descriptor_, 10);
                fullDuration = decoder_.decodeIntElement(descriptor_, 11);
                genre = decoder_.decodeStringElement(descriptor_, 12);
                hasDownloadsLeft = decoder_.decodeBooleanElement(descriptor_, 13);
                trackId = decoder_.decodeLongElement(descriptor_, 14);
                kind = decoder_.decodeStringElement(descriptor_, 15);
                // An explicit null in the input is accepted here for the optional element and
                // stored as null.
                labelName = decoder_.decodeNullableSerializableElement(descriptor_, 16, StringSerializer.INSTANCE, null);
                lastModified = decoder_.decodeStringElement(descriptor_, 17);
                license = decoder_.decodeStringElement(descriptor_, 18);
                likesCount = decoder_.decodeIntElement(descriptor_, 19);
                // A nested object is decoded through its own serializer. A failure inside it
                // surfaces from this call.
                media = decoder_.decodeSerializableElement(descriptor_, 20, SoundCloudMedia.$serializer.INSTANCE, null);
                monetizationModel = decoder_.decodeStringElement(descriptor_, 21);
                permalink = decoder_.decodeStringElement(descriptor_, 22);
                permalinkUrl = decoder_.decodeStringElement(descriptor_, 23);
                playbackCount = decoder_.decodeIntElement(descriptor_, 24);
                policy = decoder_.decodeStringElement(descriptor_, 25);
                isPublic = decoder_.decodeBooleanElement(descriptor_, 26);
                publisherMetadata = decoder_.decodeNullableSerializableElement(descriptor_, 27, SoundCloudPublisherMetadata.$serializer.INSTANCE, null);
                purchaseTitle = decoder_.decodeNullableSerializableElement(descriptor_, 28, StringSerializer.INSTANCE, null);
                purchaseUrl = decoder_.decodeNullableSerializableElement(descriptor_, 29, StringSerializer.INSTANCE, null);
                releaseDate = decoder_.decodeStringElement(descriptor_, 30);
                repostsCount = decoder_.decodeIntElement(descriptor_, 31);
                secretToken = decoder_.decodeNullableSerializableElement(descriptor_, 32, StringSerializer.INSTANCE, null);
                sharing = decoder_.decodeStringElement(descriptor_, 33);
                state = decoder_.decodeStringElement(descriptor_, 34);
                stationPermalink = decoder_.decodeStringElement(descriptor_, 35);
                stationUrn = decoder_.decodeStringElement(descriptor_, 36);
                streamable = decoder_.decodeBooleanElement(descriptor_, 37);
                tagList = decoder_.decodeStringElement(descriptor_, 38);
                title = decoder_.decodeStringElement(descriptor_, 39);
                trackFormat = decoder_.decodeStringElement(descriptor_, 40);
                uri = decoder_.decodeStringElement(descriptor_, 41);
                urn = decoder_.decodeStringElement(descriptor_, 42);
                user = decoder_.decodeSerializableElement(descriptor_, 43, SoundCloudUser.$serializer.INSTANCE, null);
                userId = decoder_.decodeIntElement(descriptor_, 44);
                waveformUrl = decoder_.decodeStringElement(descriptor_, 45);

                // -1 sets all 32 bits, so elements 0 to 31 count as present.
                mask0 = -1;
                // 16383 is bits 0 to 13, which marks the 14 elements 32 to 45.
                mask1 = 16383;

            } else {

                // In this branch elements may arrive in any order. Each one is identified by the
                // index returned from decodeElementIndex.
                boolean notDone = true;

                // The loop runs until decodeElementIndex returns -1, which is
                // CompositeDecoder.DECODE_DONE. Any other index that is not a case throws before
                // the loop can end.
                while (notDone) {

                    // The format supplies the next index from the data, so elements may come in
                    // any order and may repeat.
                    int index = decoder_.decodeElementIndex(descriptor_);

                    // break inner leaves only this labelled block, so control returns to the while
                    // test for the next index.
                    inner: {

                        switch (index) {
                            case 0:

                                artworkUrl = decoder_.decodeStringElement(descriptor_, 0);

                                // Each case ORs in the bit 1 shifted left by its index. If an
                                // element appears twice, the later value wins, and the repeated OR
                                // changes nothing.
                                mask0 |= 1;

                                break inner;

                            case 1:

                                // The current value is passed as previousValue, so a decoder that
                                // merges repeated elements sees what was read before.
                                caption = decoder_.decodeNullableSerializableElement(descriptor_, 1, StringSerializer.INSTANCE, caption);

                                mask0 |= 2;

                                break inner;

                            case 2:

                                commentCount = decoder_.decodeIntElement(descriptor_, 2);

                                mask0 |= 4;

                                break inner;

                            case 3:

                                commentable = decoder_.decodeBooleanElement(descriptor_, 3);

                                mask0 |= 8;

                                break inner;

                            case 4:

                                createdAt = decoder_.decodeStringElement(descriptor_, 4);

                                mask0 |= 16;

                                break inner;

                            case 5:

                                description = decoder_.decodeStringElement(descriptor_, 5);

                                mask0 |= 32;

                                break inner;

                            case 6:

                                displayDate = decoder_.decodeStringElement(descriptor_, 6);

                                mask0 |= 64;

                                break inner;

                            case 7:

                                downloadCount = decoder_.decodeIntElement(descriptor_, 7);

                                mask0 |= 128;

                                break inner;

                            case 8:

                                downloadable = decoder_.decodeBooleanElement(descriptor_, 8);

                                mask0 |= 256;

                                break inner;

                            case 9:

                                duration = decoder_.decodeIntElement(descriptor_, 9);

                                mask0 |= 512;

                                break inner;

                            case 10:

                                embeddableBy = decoder_.decodeStringElement(descriptor_, 10);

                                mask0 |= 1024;

                                break inner;

                            case 11:

                                fullDuration = decoder_.decodeIntElement(descriptor_, 11);

                                mask0 |= 2048;

                                break inner;

                            case 12:

                                genre = decoder_.decodeStringElement(descriptor_, 12);

                                mask0 |= 4096;

                                break inner;

                            case 13:

                                hasDownloadsLeft = decoder_.decodeBooleanElement(descriptor_, 13);

                                mask0 |= 8192;

                                break inner;

                            case 14:

                                trackId = decoder_.decodeLongElement(descriptor_, 14);

                                mask0 |= 16384;

                                break inner;

                            case 15:

                                kind = decoder_.decodeStringElement(descriptor_, 15);

                                mask0 |= 32768;

                                break inner;

                            case 16:

                                labelName = decoder_.decodeNullableSerializableElement(descriptor_, 16, StringSerializer.INSTANCE, labelName);

                                mask0 |= 65536;

                                break inner;

                            case 17:

                                lastModified = decoder_.decodeStringElement(descriptor_, 17);

                                mask0 |= 131072;

                                break inner;

                            case 18:

                                license = decoder_.decodeStringElement(descriptor_, 18);

                                mask0 |= 262144;

                                break inner;

                            case 19:

                                likesCount = decoder_.decodeIntElement(descriptor_, 19);

                                mask0 |= 524288;

                                break inner;

                            case 20:

                                // Passing the media already read, which starts out null, lets a
                                // repeated "media" element be merged by a decoder that supports
                                // merging.
                                media = decoder_.decodeSerializableElement(descriptor_, 20, SoundCloudMedia.$serializer.INSTANCE, media);

                                mask0 |= 1048576;

                                break inner;

                            case 21:

                                monetizationModel = decoder_.decodeStringElement(descriptor_, 21);

                                mask0 |= 2097152;

                                break inner;

                            case 22:

                                permalink = decoder_.decodeStringElement(descriptor_, 22);

                                mask0 |= 4194304;

                                break inner;

                            case 23:

                                permalinkUrl = decoder_.decodeStringElement(descriptor_, 23);

                                mask0 |= 8388608;

                                break inner;

                            case 24:

                                playbackCount = decoder_.decodeIntElement(descriptor_, 24);

                                mask0 |= 16777216;

                                break inner;

                            case 25:

                                policy = decoder_.decodeStringElement(descriptor_, 25);

                                mask0 |= 33554432;

                                break inner;

                            case 26:

                                isPublic = decoder_.decodeBooleanElement(descriptor_, 26);

                                mask0 |= 67108864;

                                break inner;

                            case 27:

                                publisherMetadata = decoder_.decodeNullableSerializableElement(descriptor_, 27, SoundCloudPublisherMetadata.$serializer.INSTANCE, publisherMetadata);

                                mask0 |= 134217728;

                                break inner;

                            case 28:

                                purchaseTitle = decoder_.decodeNullableSerializableElement(descriptor_, 28, StringSerializer.INSTANCE, purchaseTitle);

                                mask0 |= 268435456;

                                break inner;

                            case 29:

                                purchaseUrl = decoder_.decodeNullableSerializableElement(descriptor_, 29, StringSerializer.INSTANCE, purchaseUrl);

                                mask0 |= 536870912;

                                break inner;

                            case 30:

                                releaseDate = decoder_.decodeStringElement(descriptor_, 30);

                                mask0 |= 1073741824;

                                break inner;

                            case 31:

                                repostsCount = decoder_.decodeIntElement(descriptor_, 31);

                                // Integer.MIN_VALUE is the value with only bit 31 set, the bit for
                                // element 31, the last one in mask0.
                                mask0 |= Integer.MIN_VALUE;

                                break inner;

                            case 32:

                                secretToken = decoder_.decodeNullableSerializableElement(descriptor_, 32, StringSerializer.INSTANCE, secretToken);

                                // Element 32 moves on to the second mask, starting again at bit 0.
                                mask1 |= 1;

                                break inner;

                            case 33:

                                sharing = decoder_.decodeStringElement(descriptor_, 33);

                                mask1 |= 2;

                                break inner;

                            case 34:

                                state = decoder_.decodeStringElement(descriptor_, 34);

                                mask1 |= 4;

                                break inner;

                            case 35:

                                stationPermalink = decoder_.decodeStringElement(descriptor_, 35);

                                mask1 |= 8;

                                break inner;

                            case 36:

                                stationUrn = decoder_.decodeStringElement(descriptor_, 36);

                                mask1 |= 16;

                                break inner;

                            case 37:

                                streamable = decoder_.decodeBooleanElement(descriptor_, 37);

                                mask1 |= 32;

                                break inner;

                            case 38:

                                tagList = decoder_.decodeStringElement(descriptor_, 38);

                                mask1 |= 64;

                                break inner;

                            case 39:

                                title = decoder_.decodeStringElement(descriptor_, 39);

                                mask1 |= 128;

                                break inner;

                            case 40:

                                trackFormat = decoder_.decodeStringElement(descriptor_, 40);

                                mask1 |= 256;

                                break inner;

                            case 41:

                                uri = decoder_.decodeStringElement(descriptor_, 41);

                                mask1 |= 512;

                                break inner;

                            case 42:

                                urn = decoder_.decodeStringElement(descriptor_, 42);

                                mask1 |= 1024;

                                break inner;

                            case 43:

                                user = decoder_.decodeSerializableElement(descriptor_, 43, SoundCloudUser.$serializer.INSTANCE, user);

                                mask1 |= 2048;

                                break inner;

                            case 44:

                                userId = decoder_.decodeIntElement(descriptor_, 44);

                                mask1 |= 4096;

                                break inner;

                            case 45:

                                waveformUrl = decoder_.decodeStringElement(descriptor_, 45);

                                // 8192 is 1 shifted left 13, which is 45 minus 32. This case sets
                                // the highest mask1 bit that the required constant 16382 checks.
                                mask1 |= 8192;

                                break inner;

                            case -1:

                                // Clearing the flag ends the while loop after this pass. No
                                // element is read for -1.
                                notDone = false;
                                break inner;

                            default:
                                // Any index other than -1 and 0 to 45 throws UnknownFieldException carrying that
                                // index. The descriptor size and these cases must therefore stay
                                // in step.
                                throw new UnknownFieldException(index);
                        }

                    }

                }

            }

            // Closes the structure before construction, so a missing-field error from the
            // constructor is raised after the whole input object has been consumed.
            decoder_.endStructure(descriptor_);

            // The constructor applies the required-field check. The Object locals are cast back to
            // their field types, and a null cast is allowed for the optional and absent elements.
            return new SoundCloudTrack(mask0, mask1, artworkUrl, (String) caption, commentCount, commentable, createdAt, description, displayDate, downloadCount, downloadable, duration, embeddableBy, fullDuration, genre, hasDownloadsLeft, trackId, kind, (String) labelName, lastModified, license, likesCount, (SoundCloudMedia) media, monetizationModel, permalink, permalinkUrl, playbackCount, policy, isPublic, (SoundCloudPublisherMetadata) publisherMetadata, (String) purchaseTitle, (String) purchaseUrl, releaseDate, repostsCount, (String) secretToken, sharing, state, stationPermalink, stationUrn, streamable, tagList, title, trackFormat, uri, urn, (SoundCloudUser) user, userId, waveformUrl);
        }

        /**
         * Writes every element in index order 0 to 45 between beginStructure and endStructure.
         * Required elements are always written; optional ones follow the rule at index 1.
         */
        @Override
        public void serialize(Encoder encoder, SoundCloudTrack instance) {

            SerialDescriptor descriptor_ = this.getDescriptor();
            // The composite encoder returned here must receive every element call and the final
            // endStructure.
            CompositeEncoder encoder_ = encoder.beginStructure(descriptor_);

            // Required string elements are written unconditionally.
            encoder_.encodeStringElement(descriptor_, 0, instance.artworkUrl);

            // An optional element is written only when shouldEncodeElementDefault returns true for its index or its value
            // is non-null. A null optional value is therefore left out unless shouldEncodeElementDefault returns true.
            if (encoder_.shouldEncodeElementDefault(descriptor_, 1) || instance.caption != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 1, StringSerializer.INSTANCE, instance.caption);
            }

            encoder_.encodeIntElement(descriptor_, 2, instance.commentCount);
            encoder_.encodeBooleanElement(descriptor_, 3, instance.commentable);
            encoder_.encodeStringElement(descriptor_, 4, instance.createdAt);
            encoder_.encodeStringElement(descriptor_, 5, instance.description);
            encoder_.encodeStringElement(descriptor_, 6, instance.displayDate);
            encoder_.encodeIntElement(descriptor_, 7, instance.downloadCount);
            encoder_.encodeBooleanElement(descriptor_, 8, instance.downloadable);
            encoder_.encodeIntElement(descriptor_, 9, instance.duration);
            encoder_.encodeStringElement(descriptor_, 10, instance.embeddableBy);
            encoder_.encodeIntElement(descriptor_, 11, instance.fullDuration);
            encoder_.encodeStringElement(descriptor_, 12, instance.genre);
            encoder_.encodeBooleanElement(descriptor_, 13, instance.hasDownloadsLeft);
            encoder_.encodeLongElement(descriptor_, 14, instance.trackId);
            encoder_.encodeStringElement(descriptor_, 15, instance.kind);

            // The same optional-element test as for index 1, applied to label_name.
            if (encoder_.shouldEncodeElementDefault(descriptor_, 16) || instance.labelName != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 16, StringSerializer.INSTANCE, instance.labelName);
            }

            encoder_.encodeStringElement(descriptor_, 17, instance.lastModified);
            encoder_.encodeStringElement(descriptor_, 18, instance.license);
            encoder_.encodeIntElement(descriptor_, 19, instance.likesCount);
            // The nested media object is written through its own serializer, which recurses into
            // its structure.
            encoder_.encodeSerializableElement(descriptor_, 20, SoundCloudMedia.$serializer.INSTANCE, instance.media);
            encoder_.encodeStringElement(descriptor_, 21, instance.monetizationModel);
            encoder_.encodeStringElement(descriptor_, 22, instance.permalink);
            encoder_.encodeStringElement(descriptor_, 23, instance.permalinkUrl);
            encoder_.encodeIntElement(descriptor_, 24, instance.playbackCount);
            encoder_.encodeStringElement(descriptor_, 25, instance.policy);
            encoder_.encodeBooleanElement(descriptor_, 26, instance.isPublic);

            // The optional nested metadata is written with the nullable form, so an explicit null
            // can be emitted when shouldEncodeElementDefault returns true.
            if (encoder_.shouldEncodeElementDefault(descriptor_, 27) || instance.publisherMetadata != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 27, SoundCloudPublisherMetadata.$serializer.INSTANCE, instance.publisherMetadata);
            }

            if (encoder_.shouldEncodeElementDefault(descriptor_, 28) || instance.purchaseTitle != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 28, StringSerializer.INSTANCE, instance.purchaseTitle);
            }

            if (encoder_.shouldEncodeElementDefault(descriptor_, 29) || instance.purchaseUrl != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 29, StringSerializer.INSTANCE, instance.purchaseUrl);
            }

            encoder_.encodeStringElement(descriptor_, 30, instance.releaseDate);
            encoder_.encodeIntElement(descriptor_, 31, instance.repostsCount);

            // The optional secret token at index 32 follows the same write-or-skip test.
            if (encoder_.shouldEncodeElementDefault(descriptor_, 32) || instance.secretToken != null) {
                encoder_.encodeNullableSerializableElement(descriptor_, 32, StringSerializer.INSTANCE, instance.secretToken);
            }

            encoder_.encodeStringElement(descriptor_, 33, instance.sharing);
            encoder_.encodeStringElement(descriptor_, 34, instance.state);
            encoder_.encodeStringElement(descriptor_, 35, instance.stationPermalink);
            encoder_.encodeStringElement(descriptor_, 36, instance.stationUrn);
            encoder_.encodeBooleanElement(descriptor_, 37, instance.streamable);
            encoder_.encodeStringElement(descriptor_, 38, instance.tagList);
            encoder_.encodeStringElement(descriptor_, 39, instance.title);
            encoder_.encodeStringElement(descriptor_, 40, instance.trackFormat);
            encoder_.encodeStringElement(descriptor_, 41, instance.uri);
            encoder_.encodeStringElement(descriptor_, 42, instance.urn);
            // The required nested user is written through SoundCloudUser.$serializer.
            encoder_.encodeSerializableElement(descriptor_, 43, SoundCloudUser.$serializer.INSTANCE, instance.user);
            encoder_.encodeIntElement(descriptor_, 44, instance.userId);
            encoder_.encodeStringElement(descriptor_, 45, instance.waveformUrl);

            // Closes the structure opened by beginStructure.
            encoder_.endStructure(descriptor_);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // SoundCloudTrack has no type parameters, so the shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the same static descriptor built once in the static block.
            return descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<SoundCloudTrack> serializer() {
            // Returns the singleton serializer, the same instance whose descriptor the constructor
            // passes when it reports missing fields.
            return $serializer.INSTANCE;
        }
    }
}
