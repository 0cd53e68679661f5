package app.advert2;

import functions.OneArgFunction;
import lambda.FunctionBase;
import runtime.Checks;
import unit.EmptyResult;

/**
 * A one-argument function that rejects a null String and returns EmptyResult. Use the shared
 * instance.
 */
public final class NoOpStringFunction extends FunctionBase implements OneArgFunction {

    public static final NoOpStringFunction instance = new NoOpStringFunction();

    public NoOpStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException before the null check runs.
        Checks.checkNotNullParameter((String) obj, "it");
        return EmptyResult.INSTANCE;
    }
}
