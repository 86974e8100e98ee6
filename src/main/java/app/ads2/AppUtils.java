/*
 * Gathers static helpers used across the app: a Compose helper that reuses or creates a ViewModel
 * in an owner's store, 3x3 column-major matrix routines that adaptColor chains to move an RGB
 * space to a new white point, color-space connector selection, a binary search over a segment
 * directory, array clearing, float packing, node-group merging, kotlinx serializer factories,
 * priority-code comparisons and a text-direction lookup. The matrix helpers depend on one another:
 * computeRelativeScale calls transformVector, scaleRows, invertMatrix and multiplyMatrices, and
 * adaptColor multiplies its result into the space's transform. The class also serves as a
 * ValueSupplier and ValueProvider through get, which reads a flag value; separate instances are
 * kept for each role.
 */
package app.ads2;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;

import java.util.Map;

import app.bytes.SegmentedBytes;
import app.colorspace.ChromaticAdaptation;
import app.colorspace.ColorModelType;
import app.colorspace.IdentityConnector;
import app.colorspace.RgbSpace;
import app.colorspace.Space;
import app.colorspace.SpaceConnector;
import app.colorspace.Spaces;
import app.colorspace.WhitePointXy;
import app.config.FlagsSupplier;
import app.nodes.NodeGroup;
import app.provider.ValueProvider;
import app.serializers.InstantValueSerializer;
import app.types.InstantCompanion;

import kotlin.jvm.internal.CharCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.uuid.Uuid;

import app.measurement.CachedFlag;
import app.measurement.ConfigFlags;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.UuidSerializer;

public class AppUtils implements ValueSupplier, ValueProvider {

    /**
     * Two distinct instances, each typed by the interface it is handed out as, though both run the
     * same get.
     */
    public static final ValueSupplier supplierInstance = new AppUtils();
    public static final ValueProvider adapterInstance = new AppUtils();
    public static AppUtils lastInstance;

    /**
     * Returns the modelClass ViewModel kept in the owner's store, creating and storing one when
     * the entry is missing or of another class. Bit value 2 of changed makes the owner come from
     * LocalViewModelStoreOwner, and bit value 8 discards the passed factory so a default one is
     * chosen.
     */
    public static final ViewModel obtainViewModel(Class modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, Composer composer, int changed) {
        // Paired with endReplaceableGroup just before the return; the two calls must stay matched
        // on the returning path.
        composer.startReplaceableGroup(564615719);
        if ((changed & 2) != 0) {
            LocalViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE;
            // A store is required below, so a composition with no owner fails here instead of
            // later.
            owner = local.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
        }

        if ((changed & 8) != 0) {
            factory = null;
        }

        ViewModelStore store;
        // Both branches read the same store; they differ only in whether a factory still has to be
        // found.
        if (factory != null) {
            store = owner.getViewModelStore();
        } else {
            store = owner.getViewModelStore();
            // An owner that supplies its own default factory gets it; otherwise NewInstanceFactory
            // builds the model through its no-argument constructor.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = ViewModelProvider.NewInstanceFactory.Companion.getInstance();
            }
        }

        String canonicalName = modelClass.getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes, which would leave no stable
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Example: com.example.MainModel is stored under
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainModel, so every caller
        // asking for that class with the same store shares one instance.
        String defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.get(defaultKey);
        // isInstance is false for null, so a missing entry and an entry of another class both lead
        // to creation.
        if (modelClass.isInstance(viewModel)) {
            // A reused model is passed to onRequery only when the factory supports it.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // The factory is handed the key, as a keyed factory needs it.
            MutableCreationExtras extras = new MutableCreationExtras();
            extras.set(ViewModelProvider.VIEW_MODEL_KEY, defaultKey);
            viewModel = factory.create(modelClass, extras);
            // Whatever was stored under the key before is cleared once it is displaced.
            store.put(defaultKey, viewModel);
        }

        // Throws if the factory returned null, before the group is closed.
        Intrinsics.checkNotNullExpressionValue(viewModel, "{\n        provider.get(javaClass)\n    }");
        composer.endReplaceableGroup();
        return viewModel;
    }

    /**
     * Rebases an RGB space onto whitePoint. Non-RGB spaces, and ones whose white point already
     * matches within 0.001, come back as the same instance. Bit 2 of mask selects Bradford;
     * without it the given adaptation is used.
     */
    public static Space adaptColor(Space color, WhitePointXy whitePoint, ChromaticAdaptation adaptation, int mask) {
        ChromaticAdaptation chosenAdaptation;
        if ((mask & 2) != 0) {
            chosenAdaptation = ChromaticAdaptation.BRADFORD;
        } else {
            chosenAdaptation = adaptation;
        }
        // Throws when bit 2 is clear and a null adaptation was passed.
        Intrinsics.checkNotNullParameter(chosenAdaptation, "adaptation");
        long model = color.model;
        if (ColorModelType.same(model, ColorModelType.RGB)) {
            RgbSpace rgb = (RgbSpace) color;
            if (!whitePointsEqual(rgb.whitePoint, whitePoint)) {
                // The new RGB-to-XYZ transform is the adaptation from the old white to the new one
                // applied after the old transform, both column-major: adaptation × rgb.transform.
                float[] targetXyz = whitePoint.toXyz();
                float[] transform = multiplyMatrices(
                        computeRelativeScale(chosenAdaptation.transform, rgb.whitePoint.toXyz(), targetXyz),
                        rgb.transform);
                // Everything except the white point and transform is copied from the source space.
                color = new RgbSpace(rgb.name, rgb.primaries, whitePoint, transform, rgb.oetf, rgb.eotf,
                        rgb.minValue, rgb.maxValue, rgb.transferParameters, -1);
            }
        }

        return color;
    }

    /**
     * Builds a connector from source to destination. Bit value 1 of mask replaces destination with
     * sRGB and bit value 2 resets intent to 0; the same instance gives an identity connector, two
     * RGB spaces the RGB-specific connector, and any other pair the generic one.
     */
    public static SpaceConnector connect(Space source, Space destination, int intent, int mask) {
        if ((mask & 1) != 0) {
            destination = Spaces.SRGB;
        }

        if ((mask & 2) != 0) {
            intent = 0;
        }

        Intrinsics.checkNotNullParameter(source, "$this$connect");
        Intrinsics.checkNotNullParameter(destination, "destination");
        SpaceConnector connector;
        // Identity is by reference, so two equal but distinct spaces still get a full connector.
        if (source == destination) {
            connector = new IdentityConnector(source, 1);
        } else {
            long sourceModel = source.model;
            long rgbModel = ColorModelType.RGB;
            // The casts to RgbSpace rely on both models having just been checked as RGB.
            connector = ColorModelType.same(sourceModel, rgbModel) && ColorModelType.same(destination.model, rgbModel)
                    ? new SpaceConnector.Rgb((RgbSpace) source, (RgbSpace) destination, intent, null)
                    : new SpaceConnector(source, destination, intent, null);
        }
        return connector;
    }

    // Binary search over the segment directory; returns the index of the segment holding the byte.
    public static final int findIndexOf(SegmentedBytes bytes, int position) {
        int[] directory = bytes.directory;
        // Example with directory {4, 10, 15}: position 3 searches 4 and finds it at index 0;
        // position 4 searches 5, misses, low stops at 1, result becomes -2 and ~(-2) gives 1.
        int target = position + 1;
        int length = bytes.segments.length;
        Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
        // Only the first segments.length entries of directory are searched.
        int high = length - 1;
        int low = 0;
        while (true) {
            int result;
            if (low <= high) {
                // + binds tighter than >>>, so this is (low + high) >>> 1, an unsigned halving
                // that stays correct even if the sum overflows int.
                result = low + high >>> 1;
                int value = directory[result];
                if (value < target) {
                    low = result + 1;
                    continue;
                }
                if (value > target) {
                    high = result - 1;
                    continue;
                }
            } else {
                // A miss encodes the insertion point as -low - 1; the return turns it back into
                // low with ~, so hits and misses both yield a non-negative index.
                result = -low - 1;
            }
            return result < 0 ? ~result : result;
        }
    }

    public static final void resetAt(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "$this$resetAt");
        array[index] = null;
    }

    /**
     * Nulls each slot from fromIndex inclusive to toIndex exclusive; an empty or reversed range
     * changes nothing.
     */
    public static final void resetRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "$this$resetRange");

        for (; fromIndex < toIndex; fromIndex++) {
            resetAt(array, fromIndex);
        }

    }

    /**
     * Puts val1's raw bits in the high 32 bits and val2's in the low 32. The 0xffffffffL mask
     * stops sign extension: without it the bits of -1.0f, 0xBF800000, would fill the high half
     * with ones.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToIntBits(val1);
        return Float.floatToIntBits(val2) & 0xffffffffL | high << 32;
    }

    /**
     * Looks up each name in availableNodes and adds the matches to component or, when component is
     * null, returns the single match itself or a new group holding several. A null or empty names
     * array returns component unchanged, so null stays null; names missing from the map contribute
     * null.
     */
    public static NodeGroup resolveNodes(NodeGroup component, String[] nodes, Map availableNodes) {
        int i = 0;
        if (component == null) {
            if (nodes == null) {
                return null;
            }

            // With one name the looked-up group is returned as is, not wrapped, and may be null.
            if (nodes.length == 1) {
                return (NodeGroup) availableNodes.get(nodes[0]);
            }

            if (nodes.length > 1) {
                NodeGroup group = new NodeGroup();
                int length = nodes.length;

                for (; i < length; i++) {
                    group.add((NodeGroup) availableNodes.get(nodes[i]));
                }

                return group;
            }
        } else {
            // One name is added and component returned early; the loop below would give the same
            // result.
            if (nodes != null && nodes.length == 1) {
                component.add((NodeGroup) availableNodes.get(nodes[0]));
                return component;
            }

            if (nodes != null && nodes.length > 1) {
                int length = nodes.length;

                for (; i < length; i++) {
                    component.add((NodeGroup) availableNodes.get(nodes[i]));
                }
            }
        }

        return component;
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }

    /**
     * The companion argument in these factories only selects the overload and is never read; each
     * returns a shared singleton serializer.
     */
    public static final KSerializer charSerializer(CharCompanionObject companion) {
        return CharSerializer.INSTANCE;
    }

    public static final KSerializer floatSerializer(FloatCompanionObject companion) {
        return FloatSerializer.INSTANCE;
    }

    public static final KSerializer instantSerializer(InstantCompanion companion) {
        return InstantValueSerializer.INSTANCE;
    }

    public static final KSerializer nullableSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        // Wraps only serializers whose descriptor is not already nullable, so applying it twice
        // does not wrap twice.
        return !serializer.getDescriptor().isNullable() ? new NullableSerializer<>(serializer) : serializer;
    }

    public static final KSerializer uuidSerializer(Uuid.Companion companion) {
        return UuidSerializer.INSTANCE;
    }

    public static final KSerializer durationSerializer(Duration.Companion companion) {
        return DurationSerializer.INSTANCE;
    }

    /**
     * kClass supplies the runtime element class needed to create a typed array when decoding.
     */
    public static final KSerializer typedArraySerializer(KClass kClass, KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ReferenceArraySerializer<>(kClass, elementSerializer);
    }

    public static final KSerializer listSerializer(KSerializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ArrayListSerializer<>(elementSerializer);
    }

    /**
     * Decoded maps are LinkedHashMaps, so entry order from the input is kept.
     */
    public static final KSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new LinkedHashMapSerializer<>(keySerializer, valueSerializer);
    }

    /**
     * Multiplies row i of the column-major 3x3 rhs by scale[i], which is diag(scale) × rhs;
     * element k belongs to row k mod 3.
     */
    public static final float[] scaleRows(float[] scale, float[] rhs) {
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        return new float[]{scale[0] * rhs[0], scale[1] * rhs[1], scale[2] * rhs[2], scale[0] * rhs[3], scale[1] * rhs[4],
                scale[2] * rhs[5], scale[0] * rhs[6], scale[1] * rhs[7], scale[2] * rhs[8]};
    }

    /**
     * Builds the adaptation inverse(M) × diag(dst' / src') × M, where src' and dst' are the two
     * white points mapped through M into its cone space.
     */
    public static final float[] computeRelativeScale(float[] matrix, float[] src, float[] dst) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // transformVector writes its result into src and dst, so the arrays passed in are
        // modified.
        transformVector(matrix, src);
        transformVector(matrix, dst);
        // Example: with M the identity and whites (0.95, 1, 1.09) and (0.96, 1, 0.82), scale is
        // about (1.01, 1, 0.75). A zero component in the mapped source white gives an infinite or
        // NaN factor.
        float[] scale = {dst[0] / src[0], dst[1] / src[1], dst[2] / src[2]};
        return multiplyMatrices(invertMatrix(matrix), scaleRows(scale, matrix));
    }

    // Multiplies the 3x3 column-major matrix with the vector in place.
    public static final float[] transformVector(float[] lhs, float[] vector) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        // The components are copied out first because vector is overwritten while they are still
        // needed.
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        vector[0] = lhs[0] * x + lhs[3] * y + lhs[6] * z;
        vector[1] = lhs[1] * x + lhs[4] * y + lhs[7] * z;
        vector[2] = lhs[2] * x + lhs[5] * y + lhs[8] * z;
        return vector;
    }

    /**
     * Equal when both coordinates differ by less than 0.001; x 0.3127 against 0.3135 differs by
     * 0.0008 and counts as equal.
     */
    public static final boolean whitePointsEqual(WhitePointXy a, WhitePointXy b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a == b || Math.abs(a.x - b.x) < 0.001F && Math.abs(a.y - b.y) < 0.001F;
    }

    /**
     * Inverts a column-major 3x3 by cofactors divided by the determinant; m0..m8 read the array in
     * row-major order so the formulas read as for a row-major matrix. A singular input gives det 0
     * and infinite or NaN entries instead of an error.
     */
    public static final float[] invertMatrix(float[] m) {
        Intrinsics.checkNotNullParameter(m, "m");
        float m0 = m[0];
        float m1 = m[3];
        float m2 = m[6];
        float m3 = m[1];
        float m4 = m[4];
        float m5 = m[7];
        float m6 = m[2];
        float m7 = m[5];
        float m8 = m[8];
        float inv0 = m4 * m8 - m5 * m7;
        float inv1 = m5 * m6 - m3 * m8;
        float inv2 = m3 * m7 - m4 * m6;
        // Determinant expanded along the first row with the three cofactors just computed.
        float det = m2 * inv2 + (m1 * inv1 + m0 * inv0);
        // Sized from m.length, but only the first nine slots are written.
        float[] inverse = new float[m.length];
        inverse[0] = inv0 / det;
        inverse[1] = inv1 / det;
        inverse[2] = inv2 / det;
        inverse[3] = (m2 * m7 - m1 * m8) / det;
        inverse[4] = (m8 * m0 - m2 * m6) / det;
        inverse[5] = (m6 * m1 - m7 * m0) / det;
        inverse[6] = (m1 * m5 - m2 * m4) / det;
        inverse[7] = (m2 * m3 - m5 * m0) / det;
        inverse[8] = (m0 * m4 - m1 * m3) / det;
        return inverse;
    }

    /**
     * Column-major product lhs × rhs: output column j is lhs applied to column j of rhs, so rhs
     * acts first when the result transforms a vector.
     */
    public static final float[] multiplyMatrices(float[] lhs, float[] rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        float[] output = new float[9];
        output[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
        output[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
        output[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
        output[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
        output[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
        output[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
        output[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
        output[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
        output[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
        return output;
    }

    /**
     * Zero gives an empty array; a negative size throws.
     */
    public static final Object[] newObjectArray(int size) {
        if ((size >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[size];
    }

    /**
     * Returns the value read from FlagsSupplier, cast to int and boxed.
     */
    @Override
    public Object get() {
        CachedFlag<Long> flag = ConfigFlags.countLimit;
        return (int) FlagsSupplier.INSTANCE.get().getValue();
    }

    // Maps a zero-based index to its code in 1..5; unknown indices fall back to 1.
    public static int codeForIndex(int index) {
        int[] codes = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int code = codes[i];
            // Index 0 maps to code 1 and index 4 to code 5; index 2 matches code 3 on the third
            // pass.
            int codeIndex = code - 1;
            if (code == 0) {
                throw null;
            }
            if (codeIndex == index) {
                return code;
            }
        }
        return 1;
    }

    /**
     * Codes 2, 3 and 7 form this tier; isHighPriority covers 4, 5 and 6.
     */
    public static boolean isMediumPriority(int code) {
        return code == 2 || code == 7 || code == 3;
    }

    // Whether the first code takes precedence over the second one.
    public static boolean hasHigherPriority(int code, int other) {
        // 5 beats every other code; 6 beats all but 5 and 6; 4 beats every code but 4; 3 beats 1,
        // 2, 7 and 8; 2 beats 1 and 8. Equal codes and every other pair give false, so (3, 7) is
        // true and (7, 3) false.
        if (code == 5) {
            if (other != 5) {
                return true;
            }
            code = 5;
        }
        if (code == 6) {
            if (other != 6 && other != 5) {
                return true;
            }
            code = 6;
        }
        if (code == 4 && other != 4) {
            return true;
        }
        if (code == 3 && (other == 2 || other == 7 || other == 1 || other == 8)) {
            return true;
        }
        return code == 2 && (other == 1 || other == 8);
    }

    public static boolean isHighPriority(int code) {
        return code == 5 || code == 6 || code == 4;
    }

    // Inverse of the parametric transfer function.
    public static final double inverseTransfer(double x, double a, double b, double c, double d, double gamma) {
        // Above the break at d * c the curve is undone as (x^(1/gamma) - b) / a, below it linearly
        // as x / c. Example with a=1, b=0, c=2, d=0.5, gamma=2: x=0.25 falls below 1 and gives
        // 0.125, x=4 gives 2.
        return x >= d * c ? (Math.pow(x, 1.0 / gamma) - b) / a : x / c;
    }

    /**
     * Maps 0 to LTR, 1 to RTL, 2 to FIRSTSTRONG_LTR, 3 to FIRSTSTRONG_RTL, 4 to ANYRTL_LTR and 5
     * to LOCALE; any other value falls back to FIRSTSTRONG_LTR.
     */
    public static final TextDirectionHeuristic textDirectionHeuristic(int direction) {
        TextDirectionHeuristic heuristic;
        String name;
        if (direction != 0) {
            if (direction != 1) {
                if (direction == 2) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    Intrinsics.checkNotNullExpressionValue(heuristic, "FIRSTSTRONG_LTR");
                    return heuristic;
                }
                if (direction == 3) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    name = "FIRSTSTRONG_RTL";
                } else if (direction == 4) {
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    name = "ANYRTL_LTR";
                } else {
                    if (direction != 5) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        Intrinsics.checkNotNullExpressionValue(heuristic, "FIRSTSTRONG_LTR");
                        return heuristic;
                    }
                    heuristic = TextDirectionHeuristics.LOCALE;
                    name = "LOCALE";
                }
            } else {
                heuristic = TextDirectionHeuristics.RTL;
                name = "RTL";
            }
        } else {
            heuristic = TextDirectionHeuristics.LTR;
            name = "LTR";
        }
        // name only labels the message of the non-null check.
        Intrinsics.checkNotNullExpressionValue(heuristic, name);
        return heuristic;
    }
}
