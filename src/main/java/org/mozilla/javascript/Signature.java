/*
 * Wraps a call frame and a this-object as a java.util.function.Function: apply casts its argument
 * to EqualObjectGraphs and passes all three to Interpreter.CallFrame.Signature, while andThen and
 * compose use the shared default helpers.
 */
package org.mozilla.javascript;

import j$.util.function.Function$_CC;

public final class Signature implements java.util.function.Function {

    public final Interpreter.CallFrame frame;
    public final Object thisObj;

    public Signature(Interpreter.CallFrame frame, Object thisObj) {
        this.frame = frame;
        this.thisObj = thisObj;
    }

    @Override
    public java.util.function.Function andThen(java.util.function.Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Object apply(Object graphs) {
        return Interpreter.CallFrame.Signature(frame, thisObj, (EqualObjectGraphs) graphs);
    }

    public java.util.function.Function compose(java.util.function.Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
