/*
 * Implements many unrelated callback and factory interfaces, mostly as fixed answers or thin
 * forwards. Examples are an identity time adjuster, an empty dependency set and a task already
 * completed with TRUE. A few members do real work: decoding base64 image data URLs, checking
 * calendar item style insets, rebuilding named components with a new creator, choosing a codec
 * adapter by SDK level, and copying animated image bytes into a resource. No instance state is
 * shared, so the methods can be called in any order.
 */
package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class CalendarStyleHelper implements Clearable, ListFactory, ResultResolver, FileEncoder, StreamOpener,
        TimeAdjuster, SuccessContinuation, ParamSetFactory, CodecAdapterFactory, ResourceTranscoder, OpenHelperFactory,
        LifecycleHub, ByteRangeCopier, DecodeCallbacks, DependencySource, TypedDescriptor, DeserializationErrorReporter {

    public CalendarStyleHelper(String prefix) {
        this(prefix, "(.*)");
    }

    /**
     * Every request gets the same resolution, built with mode 2 and 0.
     */
    @Override
    public ResolvedValue resolve(ResolveRequest request) {
        return new ValueResolution(new ResolutionMode(2), 0);
    }

    @Override
    public DescriptorType getType() {
        // Any call fails at once with IllegalStateException.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * A style resource id of 0 is rejected before any attributes are read. Attributes 0, 2, 1 and
     * 3 become the rect's left, top, right and bottom, and each side must be non-negative or the
     * checks reject it.
     */
    public static CalendarStyleHelper fromStyleRes(Context context, int i) {
        QueryResolver.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray typedArray = context.obtainStyledAttributes(i, ThemeAttrIds.CALENDAR_ITEM);
        int dimensionPixelOffset = typedArray.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = typedArray.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = typedArray.getDimensionPixelOffset(1, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, typedArray.getDimensionPixelOffset(3, 0));
        PropertyAccessor.readColorStateList(context, typedArray, 4);
        PropertyAccessor.readColorStateList(context, typedArray, 9);
        PropertyAccessor.readColorStateList(context, typedArray, 7);
        typedArray.getDimensionPixelSize(8, 0);
        DrawableItem.from(context, typedArray.getResourceId(5, 0), typedArray.getResourceId(6, 0)).build();
        // Recycling returns the TypedArray to the framework, so every attribute read must come
        // before this line.
        typedArray.recycle();
        CalendarStyleHelper calendarStyleHelper = new CalendarStyleHelper();
        QueryResolver.checkNonNegative(rect.left);
        QueryResolver.checkNonNegative(rect.top);
        QueryResolver.checkNonNegative(rect.right);
        QueryResolver.checkNonNegative(rect.bottom);
        return calendarStyleHelper;
    }

    /**
     * Decodes the payload of a base64 "data:image" URL.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        // Example: "data:image/png;base64,<payload>" passes all three checks, and only the text
        // after the comma is decoded.
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', which ends the media-type part.
        int commaIndex = url.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the part before the first comma is checked, so ";base64" elsewhere in the URL does
        // not count.
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        commaIndex++;
        // Flag 0 is Base64.DEFAULT. Malformed payload text makes Base64.decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(url.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    public CalendarStyleHelper() {
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. A prefix or pattern with invalid regex syntax makes this
     * constructor throw PatternSyntaxException.
     */
    public CalendarStyleHelper(String prefix, String pattern) {
        // The compiled pattern is not kept.
        Pattern.compile("^" + prefix + ":" + pattern, 2);
    }

    /**
     * Keeps the registrar's order. A component with a non-null name is copied with every field
     * kept except its factory, which becomes a ComponentCreator over the name and the original
     * component. Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) (List) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                ComponentCreator resultCallback = new ComponentCreator(2, name, component);
                component = new ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation, component.kind, resultCallback, component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public void reportCannotInferVisibility(CallableDescriptor descriptor) {
        // A null descriptor fails with the same message a Kotlin non-null parameter check
        // produces. Any other descriptor is ignored.
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public void reportUnresolvedSupertypes(ClassDescriptor descriptor, ArrayList arrayList) {
    }

    @Override
    public void clear() {
    }

    @Override
    public ParamSet createDefault() {
        return new ParamSetImpl(ParamKind.DEFAULT, null);
    }

    @Override
    public ParamSet createWith(ParamKind kind, ParamValue value) {
        return new ParamSetImpl(kind, value);
    }

    @Override
    public Sizer createHelper(OpenHelperConfig config) {
        // The config's context, name and callback are cast, so a config holding other types fails
        // with ClassCastException.
        return new FrameworkOpenHelper((Context) config.context, (String) config.name, (OpenHelperCallback) config.callback, config.noBackup);
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig config) throws IOException {
        int sdkInt = DeviceInfo.SDK_INT;
        // The condition holds only from SDK 31 up. On those devices an asynchronous adapter is
        // built for the track type found from the sample MIME type, and all older devices get the
        // synchronous factory.
        if (sdkInt >= 23 && sdkInt >= 31) {
            int trackType = MimeUtils.getTrackType(config.format.sampleMimeType);
            DeviceInfo.getTrackTypeName(trackType);
            CodecLog.noteAsyncMode();
            return new AsyncCodecFactory(trackType).createAdapter(config);
        }
        return new SyncCodecFactory(23).createAdapter(config);
    }

    @Override
    public ResourceRef transcode(ResourceRef resource, DecodeOptions options) {
        // The raw data is reached through several casts, so a resource that is not an
        // AnimatedImage backed by a FrameLoader throws ClassCastException.
        ByteBuffer buffer = ((FrameLoader) ((AnimatedImage) resource.get()).state.frameLoader).decoder.rawData.asReadOnlyBuffer();
        AtomicReference reference = BufferUtils.BUFFER_REF;
        ArraySlice slice;
        // The backing array is reused only when the buffer is writable, array-backed and spans the
        // whole array. Otherwise bytes 0 to limit are copied into a new array.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        byte[] bytes;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapCache cache) {
    }

    @Override
    public long adjustTime(long j) {
        return j;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // A listener is started as soon as it is added, and removal does nothing.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public byte[] copyRange(int offset, byte[] bArr, int length) {
        // Copies length bytes starting at offset. Example: offset 2 and length 3 give elements 2,
        // 3 and 4. A range past the array end is padded with zeros, and offset past the end
        // throws.
        return Arrays.copyOfRange(bArr, offset, length + offset);
    }

    @Override
    public boolean encode(Object obj, File file, DecodeOptions options) {
        // Returns false instead of throwing when the write fails. A non-ByteBuffer argument throws
        // ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            BufferUtils.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public Set getDependencies() {
        return Collections.EMPTY_SET;
    }
}
