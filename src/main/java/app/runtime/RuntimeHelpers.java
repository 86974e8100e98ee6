/*
 * Groups static helpers with a no-op push observer and item consumer. The helpers cover Compose
 * effect and coroutine-scope setup against a Composer, focus-node searches over LayoutNode chains
 * and children, and mapping a Track to a TrackModel. Others read motion-photo items from an XML
 * pull parser, fill MediaFormat keys, and run small checks and conversions. The effect helpers
 * that remember values open two replaceable groups and close both before returning, while
 * runSideEffect opens one.
 */
package app.runtime;

import android.media.MediaFormat;

import okio.BufferedSource;

import androidx.compose.runtime.collection.MutableVector;

import com.velnedex.common.presentation.model.TrackModel;
import com.velnedex.soundcloud.model.min.Media;
import com.velnedex.soundcloud.model.min.Track;
import com.velnedex.soundcloud.model.min.User;
import com.velnedex.soundcloud.model.raw.SoundCloudTranscoding;

import kotlinx.coroutines.JobKt;

import core.Result;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

import holders.Holder;

import kotlinx.coroutines.internal.DispatchedContinuation;

import items.Item;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import lookup.HolderSource;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;

import androidx.core.util.Consumer;

import app.ranges.IntRange;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import shared.DispatcherHolder;
import shared.EmptyValue;
import com.google.common.collect.ImmutableList;
import shared.MotionPhotoItem;
import okhttp3.internal.http2.PushObserver;

import okhttp3.internal.http2.ErrorCode;

import util.Unwrapper;

import com.google.android.exoplayer2.util.XmlPullParserUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RuntimeHelpers implements PushObserver, Consumer {

    public static final DefaultLogger DEFAULT_LOGGER = new DefaultLogger();
    public static final EmptyValue EMPTY_MODIFIERS = new EmptyValue(0);
    public static final DispatcherHolder DEFAULT_DISPATCHER = new DispatcherHolder(5);
    /**
     * A shared instance of this class whose push callbacks cancel every pushed stream, as the
     * overrides below show.
     */
    public static final PushObserver NOOP_PROVIDER = new RuntimeHelpers();
    public static final EmptyValue EMPTY_LAYOUT = new EmptyValue(1);

    /**
     * Each motion-photo attribute name appears under both the Camera and GCamera prefixes.
     */
    public static final String[] MOTION_PHOTO_KEYS = new String[]{
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
    };

    public static final String[] MOTION_PHOTO_TIMESTAMP_KEYS = new String[]{
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
    };

    public static final String[] MICRO_VIDEO_OFFSET_KEYS = new String[]{
            "Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"
    };

    @Override
    public void onReset(int streamId, ErrorCode errorCode) {
        // Only the null check runs, and the reset is otherwise ignored.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    }

    @Override
    public boolean onRequest(int streamId, List requestHeaders) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        // Returning true asks OkHttp to cancel the pushed stream, so pushes are refused as soon as
        // their request arrives.
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List responseHeaders, boolean inFinished) {
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        // Also true, so a push that still reaches its headers is cancelled.
        return true;
    }

    @Override
    public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException {
        // Received bytes are skipped rather than read, so the payload is dropped.
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(byteCount);
        // True cancels the stream. Skipping exactly byteCount first keeps the connection's reader
        // positioned after this frame's data.
        return true;
    }

    /**
     * Each item must be an Item, or the cast throws ClassCastException. The work done is whatever
     * that item's handle method does.
     */
    @Override
    public void accept(Object item) {
        ((Item) item).handle();
    }


    /**
     * Walks the node chain of this layout node and returns the first {@link FocusTargetNode} whose
     * state is focused.
     */
    public static final FocusTargetNode findFocusNode(LayoutNode $this$findFocusNode) {
        Intrinsics.checkNotNullParameter($this$findFocusNode, "<this>");
        Modifier.Node node = $this$findFocusNode.getNodes$ui_release().getHead$ui_release();
        // Only this node's own chain is searched, not its children. The result is null when no
        // focused FocusTargetNode is found.
        while (true) {
            if (node == null) {
                return null;
            } else if (node instanceof FocusTargetNode && ((FocusTargetNode) node).getFocusState().isFocused()) {
                return (FocusTargetNode) node;
            } else {
                node = node.getChild$ui_release();
            }
        }
    }

    /**
     * Walks the node chain of this layout node and returns the first {@link FocusTargetNode}.
     */
    public static final FocusTargetNode findFirstNode(LayoutNode $this$findFirstNode) {
        Intrinsics.checkNotNullParameter($this$findFirstNode, "<this>");
        Modifier.Node node = $this$findFirstNode.getNodes$ui_release().getHead$ui_release();
        // Null means this node's chain holds no FocusTargetNode at all, whether focused or not.
        // collectLeafNodes relies on this to decide whether to recurse.
        while (true) {
            if (node == null) {
                return null;
            } else if (node instanceof FocusTargetNode) {
                // Unlike findFocusNode, focus state is not consulted: the first FocusTargetNode in
                // chain order wins.
                return (FocusTargetNode) node;
            } else {
                node = node.getChild$ui_release();
            }
        }
    }

    /**
     * Tests parents upward from the immediate parent, never the receiver itself, and returns the
     * nearest one the selector accepts. Reaching the root without a match gives null. The
     * selector's result is unboxed, so it must return a non-null Boolean.
     */
    public static final LayoutNode findAncestor(LayoutNode $this$findAncestor, Function1 selector) {
        LayoutNode node = $this$findAncestor;
        do {
            node = node.getParent$ui_release();
            if (node == null) {
                return null;
            }
        } while (!(Boolean) selector.invoke(node));
        return node;
    }

    /**
     * If the supplied context already holds a Job, the scope gets a fresh Job completed
     * exceptionally with IllegalArgumentException, so the returned scope starts out cancelled.
     * Otherwise the scope's Job is a child of the Job in the composer's apply context, so
     * cancelling that parent also cancels this scope.
     */
    public static final CoroutineScope createScopeForContext(CoroutineContext coroutineContext, Composer composer) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Job.Key key = Job.Key;
        CoroutineContext context;
        if (coroutineContext.get(key) != null) {
            context = JobKt.Job((Job) null);
            IllegalArgumentException exceptionOnCancellation = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
            ((CompletableJob) context).completeExceptionally(exceptionOnCancellation);
        } else {
            CoroutineContext applyContext = composer.getApplyCoroutineContext();
            Job parentJob = applyContext.get(key);
            // Context plus favours the right-hand side, so elements of coroutineContext replace
            // matching ones from the apply context. For example, a dispatcher supplied by the
            // caller wins over the composer's.
            context = applyContext.plus(JobKt.Job(parentJob)).plus(coroutineContext);
        }
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * A null title, a null user or a null username each become an empty string. The url comes from
     * the first transcoding whose format protocol is "progressive". It stays null when media is
     * null or nothing matches. The leading 0L and trailing false are the same for every track.
     */
    public static final TrackModel toPlayerTrack(Track $this$toPlayerTrack) {
        Intrinsics.checkNotNullParameter($this$toPlayerTrack, "<this>");
        long id = $this$toPlayerTrack.id;
        String trackTitle = $this$toPlayerTrack.title;
        String title = trackTitle != null ? trackTitle : "";
        String artwork = (String) $this$toPlayerTrack.lazySerializer.getValue();
        User user = $this$toPlayerTrack.user;
        String name = user == null ? null : user.username;
        String artist = name == null ? "" : name;
        Media media = $this$toPlayerTrack.media;
        String url;
        if (media != null) {
            Iterator<SoundCloudTranscoding> it = media.transcodings.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                } else {
                    match = it.next();
                    // areEqual accepts a null protocol, which simply does not match.
                    if (Intrinsics.areEqual(((SoundCloudTranscoding) match).format.protocol, "progressive")) {
                        break;
                    }
                }
            }
            SoundCloudTranscoding transcoding = (SoundCloudTranscoding) match;
            if (transcoding != null) {
                url = transcoding.url;
            } else {
                url = null;
            }
        } else {
            url = null;
        }
        long duration = $this$toPlayerTrack.duration;
        return new TrackModel(0L, id, title, artist, artwork, duration, url, false);
    }

    /**
     * Collects items until the photoSchema:Directory end tag. For example, photoSchema "P" gives
     * the tags "P:Item" and "P:Directory". An item without Mime or Semantic makes the whole result
     * an empty list. A missing Length or Padding counts as 0, but a non-numeric one
     * throws NumberFormatException.
     */
    public static ImmutableList<MotionPhotoItem> parseMotionPhotoItems(XmlPullParser parser, String photoSchema, String itemSchema) throws IOException, XmlPullParserException {
        ImmutableList.Builder<MotionPhotoItem> builder = ImmutableList.builder();
        String itemTag = photoSchema.concat(":Item");
        String directoryTag = photoSchema.concat(":Directory");

        // Each pass reads one event, and events that are neither an item start tag nor the
        // directory end tag are skipped. The loop stops on the event that closes the directory.
        do {
            parser.next();
            if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
                // Attribute names use itemSchema, which can differ from photoSchema. For example,
                // itemSchema "I" reads I:Mime, I:Semantic, I:Length and I:Padding.
                String mimeTag = itemSchema.concat(":Mime");
                String semanticTag = itemSchema.concat(":Semantic");
                String lengthTag = itemSchema.concat(":Length");
                String paddingTag = itemSchema.concat(":Padding");
                String mime = XmlPullParserUtil.getAttributeValue(parser, mimeTag);
                String semantic = XmlPullParserUtil.getAttributeValue(parser, semanticTag);
                String length = XmlPullParserUtil.getAttributeValue(parser, lengthTag);
                String padding = XmlPullParserUtil.getAttributeValue(parser, paddingTag);
                if (mime != null && semantic != null) {
                    // Items are added in the order their start tags appear.
                    MotionPhotoItem item = new MotionPhotoItem(mime, semantic, length != null ? Long.parseLong(length) : 0L, padding != null ? Long.parseLong(padding) : 0L);
                    builder.add(item);
                } else {
                    return ImmutableList.of();
                }
            }
        } while (!XmlPullParserUtil.isEndTag(parser, directoryTag));

        return builder.build();
    }

    /**
     * -1 marks a value as unset. A call with -1 leaves the format untouched, while 0 or any other
     * value is stored under key.
     */
    public static void putIntIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Entries are stored under csd-0, csd-1 and so on in list order, so two entries give csd-0 and
     * csd-1. Each entry must be a byte array or the cast throws. An empty list sets nothing.
     */
    public static void putCodecSpecificData(MediaFormat format, List initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            ByteBuffer buffer = ByteBuffer.wrap((byte[]) initializationData.get(i));
            format.setByteBuffer("csd-" + i, buffer);
        }
    }

    /**
     * For each child, adds the first FocusTargetNode in that child's chain. Only children without one
     * are searched deeper, so nodes below a found FocusTargetNode are not collected. Results are
     * appended to the given list, which is returned.
     */
    public static final List collectLeafNodes(LayoutNode $this$collectLeafNodes, List result) {
        MutableVector children = $this$collectLeafNodes.get_children$ui_release();
        int size = children.getSize();
        if (size > 0) {
            int index = 0;
            // Only indices below size are read from content.
            Object[] content = children.getContent();
            do {
                FocusTargetNode foundNode = findFirstNode((LayoutNode) content[index]);
                if (foundNode == null) {
                    // Recursion goes as deep as the tree below children that lack a
                    // FocusTargetNode.
                    collectLeafNodes((LayoutNode) content[index], result);
                } else {
                    result.add(foundNode);
                }
                index++;
            } while (index < size);
        }
        return result;
    }

    /**
     * Character.isWhitespace rejects no-break spaces such as U+00A0, which isSpaceChar accepts.
     * isSpaceChar in turn rejects tab, which isWhitespace accepts, so taking either covers both
     * and each gives true.
     */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * A new LaunchedEffectImpl is stored only when the key changed or nothing is remembered yet. Every
     * path closes both groups opened here, so the group nesting stays balanced.
     */
    public static final void launchEffect(Object key, Function2 block, Composer composer) {
        Intrinsics.checkNotNullParameter(block, "block");
        composer.startReplaceableGroup(1036442245);
        // The apply context is read before the inner group opens, and the new LaunchedEffectImpl
        // captures it together with block.
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        composer.startReplaceableGroup(-3686930);
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (!invalid) {
            Composer.Companion companion = Composer.Companion;
            // An effect is kept only when the key is unchanged and a value exists. An unchanged
            // key with an Empty slot, as on the first composition, still stores a new effect.
            if (remembered != Composer.Companion.getEmpty()) {
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
        }
        composer.updateRememberedValue(new LaunchedEffectImpl(applyContext, block));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Uses the same remember-or-replace logic as launchEffect, but a change in either key stores a
     * new LaunchedEffectImpl. Unlike launchEffect it does not null-check block, and it closes both
     * groups on a single exit path.
     */
    public static final void launchEffectForKeys(Object key1, Object key2, Function2 block, Composer composer) {
        composer.startReplaceableGroup(1036443237);
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        composer.startReplaceableGroup(-3686552);
        // both keys are always checked
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new LaunchedEffectImpl(applyContext, block));
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Unlike the remember-based helpers, this one compares and stores nothing, so effect is handed
     * to recordSideEffect on every call that reaches it.
     */
    public static final void runSideEffect(Function0 effect, Composer composer) {
        composer.startReplaceableGroup(-2102467972);
        composer.recordSideEffect(effect);
        composer.endReplaceableGroup();
    }

    /**
     * val1's bits fill the high 32 bits and val2's the low 32. The mask stops sign extension of
     * the low word from overwriting the high one. For example, 1.0f and -1.0f give
     * 0x3F800000BF800000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToIntBits(val1);
        long low = Float.floatToIntBits(val2);
        long returnValue = (high << 32) | (low & 0xffffffffL);
        Offset.Companion companion = Offset.Companion;
        return returnValue;
    }

    /**
     * Uses System.identityHashCode, so an overridden hashCode is ignored. An identity hash of 255
     * gives "ff", with no padding or prefix.
     */
    public static final String identityHex(Object $this$identityHex) {
        return Integer.toHexString(System.identityHashCode($this$identityHex));
    }

    /**
     * Accepts 2 through 36 inclusive and returns the radix unchanged. For example, 36 passes,
     * while 1 or 37 throws IllegalArgumentException.
     */
    public static final int checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }

    /**
     * A toIndex equal to size passes, as for an exclusive end. For example, size 5 accepts 5 and
     * rejects 6.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * The runtime class is read, so a subclass instance reports the subclass's name. A null
     * receiver throws NullPointerException.
     */
    public static final String getSimpleClassName(Object $this$simpleName) {
        return $this$simpleName.getClass().getSimpleName();
    }

    /**
     * The lookup result is cast to Holder before unwrapping, so a non-Holder result throws
     * ClassCastException. Only the receiver is null-checked, and key is passed on as given.
     */
    public static final Holder unwrapValue(HolderSource $this$unwrapValue, Object key) {
        Intrinsics.checkNotNullParameter($this$unwrapValue, "<this>");
        return Unwrapper.unwrap((Holder) $this$unwrapValue.getLookup().invoke(key));
    }

    /**
     * Exact equality returns first. With ignoreCase, the characters are compared by uppercase
     * form, then by the lowercase of those uppercase forms, which catches pairs whose uppercase
     * forms differ but share a lowercase. For example, 'a' and 'A' match at the uppercase step but
     * give false without ignoreCase.
     */
    public static final boolean charsEqual(char charAt, char char2, boolean ignoreCase) {
        if (charAt == char2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upper1 = Character.toUpperCase(charAt);
            char upper2 = Character.toUpperCase(char2);
            return upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
        }
    }

    /**
     * A DispatchedContinuation uses its own toString. Others get toString() plus "@" and the
     * identity hash in hex. If that concatenation throws, createFailure wraps the error,
     * exceptionOf reports it, and the class name takes the place of toString().
     */
    public static final String safeToString(Continuation $this$safeToString) {
        String name;
        if ($this$safeToString instanceof DispatchedContinuation) {
            name = $this$safeToString.toString();
        } else {
            Object result;
            try {
                result = $this$safeToString + "@" + identityHex($this$safeToString);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            name = (String) (Result.exceptionOf(result) != null
                    ? $this$safeToString.getClass().getName() + "@" + identityHex($this$safeToString)
                    : result);
        }
        return name;
    }

    /**
     * Uses the same one-key remember pattern as launchEffect, but stores an EffectHolder wrapping
     * effect. A new holder replaces the old one only when key changed or the slot is Empty, and
     * both groups close on one exit path.
     */
    public static final void sideEffect(Object key, Function1 effect, Composer composer) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        composer.startReplaceableGroup(592131046);
        composer.startReplaceableGroup(-3686930);
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new EffectHolder(effect));
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

}
