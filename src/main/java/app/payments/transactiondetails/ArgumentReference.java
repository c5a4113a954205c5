package app.payments.transactiondetails;

/** The argument at a zero-based position of the expression's ArgumentValues. */
public final class ArgumentReference implements Expression {
    public final int index;

    public ArgumentReference(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // e.g. index 2 prints as arg2.
        return "arg" + index;
    }
}
