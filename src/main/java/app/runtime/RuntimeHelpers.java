package app.runtime;

import android.media.MediaFormat;

import bytes.DataBuffer;
import bytes.DataSource;

import collection.MutableVector;

import com.velnedex.soundcloud.model.min.Media;
import com.velnedex.soundcloud.model.min.Track;
import com.velnedex.soundcloud.model.min.User;
import com.velnedex.soundcloud.model.raw.SoundCloudTranscoding;

import compose.ComposeUtils;

import core.Result;

import coroutines.CoroutineContext;
import coroutines.Value;

import focus.FocusNode;

import functions.ComposableFunction2;
import functions.ImageUrlProvider;
import functions.Selector;

import geometry.ColorSpace;

import holders.Holder;

import internal.Wrapper;

import items.Item;

import jobs.CancelledJob;
import jobs.Job;
import jobs.Scope;
import jobs.ScopeJob;

import lookup.HolderSource;

import node.LayoutNode;
import node.NodeBase;

import player.Song;

import app.ranges.IntRange;

import scopes.CoroutineScopes;

import shared.Checks;
import shared.DispatcherHolder;
import shared.EmptyValue;
import shared.MotionPhotoEmpty;
import shared.MotionPhotoItem;
import shared.MotionPhotoMetadata;
import shared.StreamListener;
import shared.XmlMetadataBuilder;

import streams.ErrorCode;

import util.Unwrapper;

import xml.XmlHelpers;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helpers for the runtime. An instance also serves as a stream listener that accepts every
 * header list and drops all received data.
 */
public class RuntimeHelpers implements StreamListener, HolderSource {

    public static final DefaultLogger DEFAULT_LOGGER = new DefaultLogger();
    public static final EmptyValue EMPTY_MODIFIERS = new EmptyValue(0);
    public static final DispatcherHolder DEFAULT_DISPATCHER = new DispatcherHolder(5);
    public static final StreamListener NOOP_PROVIDER = new RuntimeHelpers();
    public static final EmptyValue EMPTY_LAYOUT = new EmptyValue(1);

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
    public void onStreamReset(int streamId, ErrorCode errorCode) {
        Checks.checkNotNull(errorCode, "errorCode");
    }

    @Override
    public boolean allowRequestHeaders(int streamId, List requestHeaders) {
        Checks.checkNotNull(requestHeaders, "requestHeaders");
        return true;
    }

    @Override
    public boolean allowResponseHeaders(int streamId, List responseHeaders, boolean inFinished) {
        Checks.checkNotNull(responseHeaders, "responseHeaders");
        return true;
    }

    @Override
    public boolean onDataReceived(int streamId, DataSource source, int byteCount, boolean inFinished) {
        // Received bytes are skipped rather than read, so the payload is dropped. The source must
        // be a DataBuffer for the cast below.
        Checks.checkNotNull(source, "source");
        ((DataBuffer) source).skip(byteCount);
        return true;
    }

    /**
     * The item must be an Item, or the cast fails.
     */
    @Override
    public void accept(Object item) {
        ((Item) item).handle();
    }


    /**
     * Walks the node chain of this layout node and returns the first {@link FocusNode} whose
     * state is focused.
     */
    public static final FocusNode findFocusNode(LayoutNode $this$findFocusNode) {
        Checks.checkNotNull($this$findFocusNode, "<this>");
        NodeBase node = $this$findFocusNode.nodeChain.head;
        // Only this node's own chain is searched, not its children. The result is null when no
        // focused FocusNode is found.
        while (true) {
            if (node == null) {
                return null;
            } else if (node instanceof FocusNode && ((FocusNode) node).target.getFocusState().isFocused) {
                return (FocusNode) node;
            } else {
                node = node.next();
            }
        }
    }

    /**
     * Walks the node chain of this layout node and returns the first {@link FocusNode}.
     */
    public static final FocusNode findFirstNode(LayoutNode $this$findFirstNode) {
        Checks.checkNotNull($this$findFirstNode, "<this>");
        NodeBase node = $this$findFirstNode.nodeChain.head;
        // Null means this node's chain holds no FocusNode at all, whether focused or not.
        // collectLeafNodes relies on this to decide whether to recurse.
        while (true) {
            if (node == null) {
                return null;
            } else if (node instanceof FocusNode) {
                return (FocusNode) node;
            } else {
                node = node.next();
            }
        }
    }

    /**
     * Returns the nearest proper ancestor that the selector accepts, or null after the root. The
     * starting node is never tested, and the selector must return a Boolean.
     */
    public static final LayoutNode findAncestor(LayoutNode $this$findAncestor, Selector selector) {
        LayoutNode node = $this$findAncestor;
        do {
            node = node.parent();
            if (node == null) {
                return null;
            }
        } while (!(Boolean) selector.invoke(node));
        return node;
    }

    /**
     * A supplied context that already carries a Job does not make this call throw. Instead the
     * scope gets a job that is already cancelled with an IllegalArgumentException.
     */
    public static final Scope createScopeForContext(CoroutineContext coroutineContext, Composer composer) {
        Checks.checkNotNull(coroutineContext, "coroutineContext");
        Job.Key key = Job.Key.KEY;
        CoroutineContext context;
        if (coroutineContext.get(key) != null) {
            context = ComposeUtils.createJob(null, 1, null);
            IllegalArgumentException exceptionOnCancellation = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
            ((ScopeJob) context).cancel(new CancelledJob(exceptionOnCancellation, false, 2));
        } else {
            CoroutineContext applyContext = composer.getApplyCoroutineContext();
            Job parentJob = applyContext.get(key);
            // The new job is a child of the apply context's job, and coroutineContext is added
            // last.
            context = applyContext.plus(new ScopeJob(parentJob)).plus(coroutineContext);
        }
        return CoroutineScopes.fromContext(context);
    }

    /**
     * A missing title or username becomes an empty string. The url comes from the first
     * transcoding whose protocol is "progressive". It is null when media is absent or no such
     * transcoding exists. The first argument is always 0 and the flag is always false.
     */
    public static final Song toPlayerTrack(Track $this$toPlayerTrack) {
        Checks.checkNotNull($this$toPlayerTrack, "<this>");
        long id = $this$toPlayerTrack.id;
        String trackTitle = $this$toPlayerTrack.title;
        String title = trackTitle != null ? trackTitle : "";
        String artwork = (String) $this$toPlayerTrack.artworkUrl.getValue();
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
                    if (Checks.areEqual(((SoundCloudTranscoding) match).format.protocol, "progressive")) {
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
        return new Song(0L, id, title, artist, artwork, duration, url, false);
    }

    /**
     * Collects items until the photoSchema:Directory end tag. For example, photoSchema "P" gives
     * the tags "P:Item" and "P:Directory". An item without Mime or Semantic makes the whole result
     * MotionPhotoEmpty.EMPTY. A missing Length or Padding counts as 0, but a non-numeric one
     * throws NumberFormatException.
     */
    public static MotionPhotoMetadata parseMotionPhotoItems(XmlPullParser parser, String photoSchema, String itemSchema) throws IOException, XmlPullParserException {
        XmlMetadataBuilder builder = MotionPhotoMetadata.builder();
        String itemTag = photoSchema.concat(":Item");
        String directoryTag = photoSchema.concat(":Directory");

        // next() runs before the first tag check, so the event current on entry is never examined.
        do {
            parser.next();
            if (XmlHelpers.isStartTag(parser, itemTag)) {
                String mimeTag = itemSchema.concat(":Mime");
                String semanticTag = itemSchema.concat(":Semantic");
                String lengthTag = itemSchema.concat(":Length");
                String paddingTag = itemSchema.concat(":Padding");
                String mime = XmlHelpers.readText(parser, mimeTag);
                String semantic = XmlHelpers.readText(parser, semanticTag);
                String length = XmlHelpers.readText(parser, lengthTag);
                String padding = XmlHelpers.readText(parser, paddingTag);
                if (mime != null && semantic != null) {
                    MotionPhotoItem item = new MotionPhotoItem(mime, semantic, length != null ? Long.parseLong(length) : 0L, padding != null ? Long.parseLong(padding) : 0L);
                    builder.add(item);
                } else {
                    return MotionPhotoEmpty.EMPTY;
                }
            }
        } while (!XmlHelpers.isEndTag(parser, directoryTag));

        return builder.build();
    }

    /**
     * -1 means unset and leaves any existing entry for the key untouched.
     */
    public static void putIntIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Entries are stored as csd-0, csd-1, … in list order, and each element must be a byte array.
     * ByteBuffer.wrap shares the array, so later writes to it show through.
     */
    public static void putCodecSpecificData(MediaFormat format, List initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            ByteBuffer buffer = ByteBuffer.wrap((byte[]) initializationData.get(i));
            format.setByteBuffer("csd-" + i, buffer);
        }
    }

    /**
     * For each child, adds the first FocusNode in that child's chain. Only children without one
     * are searched deeper, so nodes below a found FocusNode are not collected. Results are
     * appended to the given list, which is returned.
     */
    public static final List collectLeafNodes(LayoutNode $this$collectLeafNodes, List result) {
        MutableVector children = $this$collectLeafNodes.children();
        int size = children.size;
        // The do-while would read content[0] even for an empty vector, so size is checked first.
        if (size > 0) {
            int index = 0;
            Object[] content = children.content;
            do {
                FocusNode foundNode = findFirstNode((LayoutNode) content[index]);
                if (foundNode == null) {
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
     * Accepts both Java whitespace and Unicode space characters. For example, a no-break space
     * (U+00A0) fails isWhitespace but passes isSpaceChar.
     */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * A new LaunchedTask is stored only when the key changed or nothing is remembered yet. Every
     * path closes both groups opened here, so the group nesting stays balanced.
     */
    public static final void launchEffect(Object key, ComposableFunction2 block, Composer composer) {
        Checks.checkNotNull(block, "block");
        composer.startGroup(1036442245);
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        composer.startGroup(-3686930);
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (!invalid) {
            int companionId = Composer.COMPANION_ID;
            if (remembered != Composer.Companion.EMPTY) {
                composer.endGroup();
                composer.endGroup();
                return;
            }
        }
        composer.updateRememberedValue(new LaunchedTask(applyContext, block));
        composer.endGroup();
        composer.endGroup();
    }

    /**
     * Like launchEffect, but the remembered task is replaced when either of two keys changed.
     */
    public static final void launchEffectForKeys(Object key1, Object key2, ComposableFunction2 block, Composer composer) {
        composer.startGroup(1036443237);
        CoroutineContext applyContext = composer.getApplyCoroutineContext();
        composer.startGroup(-3686552);
        // both keys are always checked
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.EMPTY) {
            composer.updateRememberedValue(new LaunchedTask(applyContext, block));
        }
        composer.endGroup();
        composer.endGroup();
    }

    /**
     * The effect is recorded inside a group of its own, closed right after.
     */
    public static final void runSideEffect(ImageUrlProvider effect, Composer composer) {
        composer.startGroup(-2102467972);
        composer.recordSideEffect(effect);
        composer.endGroup();
    }

    /**
     * val1's bits go in the upper half and val2's in the lower half. Masking low stops a negative
     * float's sign extension from overwriting the upper half. For example, 1.0f and 2.0f give
     * 0x3F80000040000000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToIntBits(val1);
        long low = Float.floatToIntBits(val2);
        long returnValue = (high << 32) | (low & 0xffffffffL);
        ColorSpace.Companion companion = ColorSpace.DEFAULT;
        return returnValue;
    }

    /**
     * Uses the identity hash, so an overridden hashCode has no effect. Distinct objects may still
     * share a value.
     */
    public static final String identityHex(Object $this$identityHex) {
        return Integer.toHexString(System.identityHashCode($this$identityHex));
    }

    /**
     * Accepts 2 to 36 inclusive and returns the radix unchanged. For example, 36 passes and 37
     * throws.
     */
    public static final int checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }

    /**
     * toIndex equal to size is allowed, as an exclusive end. Only larger values throw, and
     * negative values are not checked.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final String getSimpleClassName(Object $this$simpleName) {
        return $this$simpleName.getClass().getSimpleName();
    }

    /**
     * The lookup result for the key must be a Holder, or the cast fails.
     */
    public static final Holder unwrapValue(HolderSource $this$unwrapValue, Object key) {
        Checks.checkNotNull($this$unwrapValue, "<this>");
        return Unwrapper.unwrap((Holder) $this$unwrapValue.getLookup().invoke(key));
    }

    /**
     * With ignoreCase, the upper-case forms are compared first, then the lower-case forms of
     * those. This catches letters whose upper cases differ but whose lower cases agree.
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
     * Wrapper values use their own toString. Other values get toString, "@" and the identity hash
     * in hex. If toString throws, the class name replaces it.
     */
    public static final String safeToString(Value $this$safeToString) {
        String name;
        if ($this$safeToString instanceof Wrapper) {
            name = $this$safeToString.toString();
        } else {
            Object result;
            try {
                result = $this$safeToString + "@" + identityHex($this$safeToString);
            } catch (Throwable error) {
                result = CoroutineUtils.describe(error);
            }
            name = (String) (Result.exceptionOf(result) != null
                    ? $this$safeToString.getClass().getName() + "@" + identityHex($this$safeToString)
                    : result);
        }
        return name;
    }

    /**
     * The remembered EffectHolder is replaced only when the key changed or nothing is remembered.
     * Recomposing with the same key keeps the first effect.
     */
    public static final void sideEffect(Object key, Selector effect, Composer composer) {
        Checks.checkNotNull(effect, "effect");
        composer.startGroup(592131046);
        composer.startGroup(-3686930);
        boolean invalid = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.EMPTY) {
            composer.updateRememberedValue(new EffectHolder(effect));
        }
        composer.endGroup();
        composer.endGroup();
    }

}
