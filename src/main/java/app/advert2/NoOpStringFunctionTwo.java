package app.advert2;

import functions.OneArgFunction;
import lambda.FunctionBase;
import runtime.Checks;
import unit.EmptyResult;

/**
 * Behaves exactly like NoOpStringFunction: it null-checks a String argument and returns
 * EmptyResult.
 */
public final class NoOpStringFunctionTwo extends FunctionBase implements OneArgFunction {

    public static final NoOpStringFunctionTwo instance = new NoOpStringFunctionTwo();

    public NoOpStringFunctionTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException from the cast.
        Checks.checkNotNullParameter((String) obj, "it");
        return EmptyResult.INSTANCE;
    }
}
