/*
 * Runs a coroutine body that reads an image from a content Uri and returns it as JPEG bytes, or
 * null. invoke casts its two arguments to the scope and continuation, create builds a fresh
 * instance carrying the same Context and Uri, and invokeSuspend on that copy does the work in one
 * step with no suspension point. The two case indices run identical code.
 */
package app.event.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageBytesLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only the difference between 0 and any other value survives create: the copy gets 0 if this
     * is 0, and 1 otherwise.
     */
    public final int caseIndex;
    public final Context context;
    public final Uri uri;

    public ImageBytesLoader(Context context, Uri uri, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Example: an instance made with caseIndex 7 produces copies with caseIndex 1, which still
        // take the default branch in invokeSuspend.
        switch (caseIndex) {
            case 0:
                Uri uri = this.uri;
                return new ImageBytesLoader(context, uri, completion, 0);
            default:
                uri = this.uri;
                return new ImageBytesLoader(context, uri, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (caseIndex) {
            case 0:
                // invoke never runs this instance's body itself; each call works on its own copy,
                // so repeated calls share nothing but the Context and Uri.
                return ((ImageBytesLoader) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageBytesLoader) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Decodes the image behind the uri and re-encodes it as JPEG bytes; null if it cannot be read.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseIndex = this.caseIndex;
            Uri uri = this.uri;
            Context context = this.context;
            byte[] byteArray = null;
            switch (caseIndex) {
                case 0:
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e4.v_2.T(result);
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // The stream is closed as soon as decoding returns and before any
                        // compression, so JPEG encoding works only on the in-memory Bitmap.
                        stream.close();
                        if (bitmap != null) {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            // Quality 90 on the 0 to 100 scale re-encodes any decodable source,
                            // PNG included, as lossy JPEG.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                            byteArray = output.toByteArray();
                        }
                    }
                    return byteArray;
                default:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e4.v_2.T(result);
                    stream = context.getContentResolver().openInputStream(uri);
                    if (stream != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                        if (bitmap != null) {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                            byteArray = output.toByteArray();
                        }
                    }
                    return byteArray;
            }
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable unchanged, cast through a type parameter so that
            // checked exceptions such as FileNotFoundException from openInputStream need no
            // declaration; the return null after it is never reached.
            rethrow(throwable);
            return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
