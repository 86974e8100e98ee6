package com.velnedex.soundcloud.model.min;

import android.support.v4.media.b_2;

import app.artwork.PlaylistImageSource;

import app.serialization.e_2;
import app.serialization.f0_2;
import app.serialization.j1_2;
import app.serialization.w_2;
import app.serialization.x0_2;
import app.serialization.y0_2;

import java.util.List;

import jb.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ads2.ph1;
import app.ads2.u0_2;

import app.measurement.s_2;

import xc.t_2;

import zd.g_2;
import zd.j_2;

/**
 * Only id is required. Bits 0x1 to 0x80 mark id, title, description, user, artworkUrl,
 * calculatedArtworkUrl, tracks and trackCount, in descriptor index order. An absent optional field
 * takes its default, which is null for all except tracks, whose default is t_2.D.
 */
@g_2
public final  class PlaylistResponse extends ResponseItem
{
    public static final int DEFAULT_VERSION;

    public final String artworkUrl;

    public final String calculatedArtworkUrl;

    public final String description;
    public final String id;

    public final String title;

    public final User user;

    public final List<Track> tracks;
    /**
     * trackCount is decoded on its own and is not derived from tracks; nothing here checks it
     * against tracks.size().
     */
    public final Integer trackCount;

    public final d_2 artworkLazy;

    static {
        DEFAULT_VERSION = 0;
    }

    public PlaylistResponse(final int n, final String id, final String title, final String description, final User user, final String artworkUrl, final String calculatedArtworkUrl, final List tracks, final Integer trackCount) {
        super(n);
        // Bit 0x1 is the only bit checked here. The other seven only choose between the passed
        // value and the default.
        if (0x1 != (n & 0x1)) {
            ae.g_2.r0(n, 0x1, PlaylistResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((n & 0x2) == 0x0) {
            this.title = null;
        }
        else {
            this.title = title;
        }
        if ((n & 0x4) == 0x0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if ((n & 0x8) == 0x0) {
            this.user = null;
        }
        else {
            this.user = user;
        }
        if ((n & 0x10) == 0x0) {
            this.artworkUrl = null;
        }
        else {
            this.artworkUrl = artworkUrl;
        }
        if ((n & 0x20) == 0x0) {
            this.calculatedArtworkUrl = null;
        }
        else {
            this.calculatedArtworkUrl = calculatedArtworkUrl;
        }
        if ((n & 0x40) == 0x0) {
            // tracks defaults to t_2.D rather than null, and serialize compares against the same
            // t_2.D when deciding whether to write it.
            this.tracks = t_2.D;
        }
        else {
            this.tracks = tracks;
        }
        if ((n & 0x80) == 0x0) {
            this.trackCount = null;
        }
        else {
            this.trackCount = trackCount;
        }
        // This is built after every field is assigned, because PlaylistImageSource receives this.
        // Moving it earlier would hand over an object whose fields are still unset.
        this.artworkLazy = s_2.g(new PlaylistImageSource(this));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistResponse)) {
            return false;
        }
        final PlaylistResponse playlistResponse = (PlaylistResponse)o;
        // Covers the same eight fields as hashCode; artworkLazy is left out of both.
        return ph1.R((Object)this.id, (Object)playlistResponse.id) && ph1.R((Object)this.title, (Object)playlistResponse.title) && ph1.R((Object)this.description, (Object)playlistResponse.description) && ph1.R((Object)this.user, (Object)playlistResponse.user) && ph1.R((Object)this.artworkUrl, (Object)playlistResponse.artworkUrl) && ph1.R((Object)this.calculatedArtworkUrl, (Object)playlistResponse.calculatedArtworkUrl) && ph1.R((Object)this.tracks, (Object)playlistResponse.tracks) && ph1.R((Object)this.trackCount, (Object)playlistResponse.trackCount);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.id.hashCode();
        final String title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        }
        else {
            titleHash = title.hashCode();
        }
        final String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = description.hashCode();
        }
        final User user = this.user;
        int userHash;
        if (user == null) {
            userHash = 0;
        }
        else {
            userHash = user.hashCode();
        }
        final String artworkUrl = this.artworkUrl;
        int artworkUrlHash;
        if (artworkUrl == null) {
            artworkUrlHash = 0;
        }
        else {
            artworkUrlHash = artworkUrl.hashCode();
        }
        final String calculatedArtworkUrl = this.calculatedArtworkUrl;
        int calculatedArtworkUrlHash = 0;
        if (calculatedArtworkUrl != null) {
            calculatedArtworkUrlHash = calculatedArtworkUrl.hashCode();
        }
        final int tracksHash = this.tracks.hashCode();
        final Integer trackCount = this.trackCount;
        int trackCountHash = 0;
        if (trackCount != null) {
            trackCountHash = trackCount.hashCode();
        }
        // This is a 31-based mix in field order, starting from id, with each null field counting
        // as 0. id is hashed without a null check.
        return ((((((titleHash + hashCode * 31) * 31 + descriptionHash) * 31 + userHash) * 31 + artworkUrlHash) * 31 + calculatedArtworkUrlHash) * 31 + tracksHash) * 31 + trackCountHash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = b_2.a("PlaylistResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append((Object)this.title);
        builder.append(", description=");
        builder.append((Object)this.description);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", artworkUrl=");
        builder.append((Object)this.artworkUrl);
        builder.append(", calculatedArtworkUrl=");
        builder.append((Object)this.calculatedArtworkUrl);
        builder.append(", tracks=");
        builder.append(this.tracks);
        builder.append(", trackCount=");
        builder.append(this.trackCount);
        builder.append(')');
        return builder.toString();
    }


    public static final class $serializer implements w_2<PlaylistResponse>
    {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Eight elements. The boolean passed to k is false only for id, the one field the
            // constructor requires, and true for the seven it can default.
            final x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.velnedex.soundcloud.model.min.PlaylistResponse", $serializer.INSTANCE, 0x8);
            pluginGeneratedSerialDescriptor.k("id", false);
            pluginGeneratedSerialDescriptor.k("title", true);
            pluginGeneratedSerialDescriptor.k("description", true);
            pluginGeneratedSerialDescriptor.k("user", true);
            pluginGeneratedSerialDescriptor.k("artwork_url", true);
            pluginGeneratedSerialDescriptor.k("calculated_artwork_url", true);
            pluginGeneratedSerialDescriptor.k("tracks", true);
            pluginGeneratedSerialDescriptor.k("track_count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final PlaylistResponse self) {
            ph1.g0(encoder, "encoder");
            ph1.g0(self, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final eb.a_2 beginStructure = encoder.b(descriptor);
            final int defaultVersion = PlaylistResponse.DEFAULT_VERSION;
            ph1.g0(beginStructure, "output");
            ph1.g0(descriptor, "serialDesc");
            // ResponseItem's data is written before element 0 of this class.
            ResponseItem.writeSelf(self, beginStructure, descriptor);
            beginStructure.Md(descriptor, 0, self.id);
            // Each optional field is written only if it differs from its constructor default or q7
            // returns true for its index. A playlist with only id set therefore writes just id,
            // unless q7 says otherwise.
            if (beginStructure.q7(descriptor, 1) || self.title != null) {
                beginStructure.n6(descriptor, 1, j1_2.a, (Object)self.title);
            }
            if (beginStructure.q7(descriptor, 2) || self.description != null) {
                beginStructure.n6(descriptor, 2, j1_2.a, (Object)self.description);
            }
            if (beginStructure.q7(descriptor, 3) || self.user != null) {
                beginStructure.n6(descriptor, 3, User.$serializer.INSTANCE, (Object)self.user);
            }
            if (beginStructure.q7(descriptor, 4) || self.artworkUrl != null) {
                beginStructure.n6(descriptor, 4, j1_2.a, (Object)self.artworkUrl);
            }
            if (beginStructure.q7(descriptor, 5) || self.calculatedArtworkUrl != null) {
                beginStructure.n6(descriptor, 5, j1_2.a, (Object)self.calculatedArtworkUrl);
            }
            // tracks is compared with t_2.D, its default, instead of with null.
            if (beginStructure.q7(descriptor, 6) || !ph1.R((Object)self.tracks, (Object)t_2.D)) {
                beginStructure.pe(descriptor, 6, new e_2<>(Track.$serializer.INSTANCE), (Object)self.tracks);
            }
            if (beginStructure.q7(descriptor, 7) || self.trackCount != null) {
                beginStructure.n6(descriptor, 7, f0_2.a, (Object)self.trackCount);
            }
            beginStructure.U0(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { j1_2.a, u0_2.r0(j1_2.a), u0_2.r0(j1_2.a), u0_2.r0(User.$serializer.INSTANCE), u0_2.r0(j1_2.a), u0_2.r0(j1_2.a), new e_2<>(Track.$serializer.INSTANCE), u0_2.r0(f0_2.a) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return y0_2.D;
        }


        @Override
        public PlaylistResponse deserialize(final Decoder decoder) {
            ph1.g0(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final be.a_2 beginStructure = decoder.b(descriptor);
            Object id = null;
            Object title;
            Object description;
            Object user;
            Object artworkUrl;
            Object calculatedArtworkUrl;
            Object list;
            Object trackCount;
            int n;
            // When m1() is true, all eight elements are read in index order and the mask is fixed
            // at 255, with every bit from 0x1 to 0x80 set.
            if (beginStructure.m1()) {
                id = beginStructure.i1(descriptor, 0);
                title = beginStructure.w1(descriptor, 1, j1_2.a, (Object)null);
                description = beginStructure.w1(descriptor, 2, j1_2.a, (Object)null);
                user = beginStructure.w1(descriptor, 3, User.$serializer.INSTANCE, (Object)null);
                artworkUrl = beginStructure.w1(descriptor, 4, j1_2.a, (Object)null);
                calculatedArtworkUrl = beginStructure.w1(descriptor, 5, j1_2.a, (Object)null);
                list = beginStructure.k1(descriptor, 6, new e_2<>(Track.$serializer.INSTANCE), (Object)null);
                trackCount = beginStructure.w1(descriptor, 7, f0_2.a, (Object)null);
                n = 255;
            }
            else {
                boolean reading = true;
                Object titleValue = null;
                Object descriptionValue = null;
                Object userValue = null;
                Object artworkUrlValue = null;
                Object calculatedArtworkUrlValue = null;
                Object tracksValue = null;
                Object trackCountValue = null;
                int mask = 0;
                while (reading) {
                    final int elementIndex = beginStructure.l1(descriptor);
                    // Elements may arrive in any order. -1 stops the loop, an index outside 0 to 7
                    // throws j_2, and each case sets its field's bit.
                    switch (elementIndex) {
                        default: {
                            throw new j_2(elementIndex);
                        }
                        case 7: {
                            trackCountValue = beginStructure.w1(descriptor, 7, f0_2.a, trackCountValue);
                            mask |= 128;
                            continue;
                        }
                        case 6: {
                            tracksValue = beginStructure.k1(descriptor, 6, new e_2<>(Track.$serializer.INSTANCE), tracksValue);
                            mask |= 64;
                            continue;
                        }
                        case 5: {
                            calculatedArtworkUrlValue = beginStructure.w1(descriptor, 5, j1_2.a, calculatedArtworkUrlValue);
                            mask |= 32;
                            continue;
                        }
                        case 4: {
                            artworkUrlValue = beginStructure.w1(descriptor, 4, j1_2.a, artworkUrlValue);
                            mask |= 16;
                            continue;
                        }
                        case 3: {
                            userValue = beginStructure.w1(descriptor, 3, User.$serializer.INSTANCE, userValue);
                            mask |= 8;
                            continue;
                        }
                        case 2: {
                            descriptionValue = beginStructure.w1(descriptor, 2, j1_2.a, descriptionValue);
                            mask |= 4;
                            continue;
                        }
                        case 1: {
                            titleValue = beginStructure.w1(descriptor, 1, j1_2.a, titleValue);
                            mask |= 2;
                            continue;
                        }
                        case 0: {
                            id = beginStructure.i1(descriptor, 0);
                            mask |= 1;
                            continue;
                        }
                        case -1: {
                            reading = false;
                            continue;
                        }
                    }
                }
                user = userValue;
                artworkUrl = artworkUrlValue;
                calculatedArtworkUrl = calculatedArtworkUrlValue;
                list = tracksValue;
                trackCount = trackCountValue;
                title = titleValue;
                description = descriptionValue;
                // For example, input carrying only id and tracks yields a mask of 0x1 | 0x40 =
                // 0x41, so the constructor keeps those two values and defaults the other six.
                n = mask;
            }
            // A mask missing bit 0x1, because id never arrived, is rejected by the constructor.
            beginStructure.U0(descriptor);
            return new PlaylistResponse(n, (String)id, (String)title, (String) description, (User)user, (String)artworkUrl, (String)calculatedArtworkUrl, (List)list, (Integer)trackCount);
        }
    }

    public static final class Companion
    {
        public final KSerializer<PlaylistResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
