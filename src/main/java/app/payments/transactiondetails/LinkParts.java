/*
 * Mutable holder for four string parts, null until assigned.
 */
package app.payments.transactiondetails;

public class LinkParts {
    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public LinkParts() {

    }
}
