package app.converter;

import app.login.RequestBuilder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads an app-server answer: the body is decrypted when isAes (key and mode in RequestBuilder),
 * then parsed by Gson into the type the service method asks for (NewBaseBean of the data).
 */
public final class PublicMGsonConverterFactory extends Converter.Factory {
    private final boolean isAes;
    private final Gson gson = new Gson();

    public PublicMGsonConverterFactory(boolean isAes) {
        this.isAes = isAes;
    }

    public static PublicMGsonConverterFactory create(boolean isAes) {
        return new PublicMGsonConverterFactory(isAes);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                String text = body.string();
                return adapter.fromJson(isAes ? RequestBuilder.decrypt(text) : text);
            } catch (GeneralSecurityException e) {
                throw new IOException("answer is not AES text", e);
            } finally {
                body.close();
            }
        };
    }
}
