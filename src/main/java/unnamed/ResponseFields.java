/*
 * Shares two header-key sets, "ef" alone and "nm" with "v", and holds mutable slots for a response
 * value and four fields.
 */
package unnamed;

public final class ResponseFields {
    public static final HeaderProvider keyFieldsEf = HeaderProvider.of("ef");
    public static final HeaderProvider keyFieldsNmV = HeaderProvider.of("nm", "v");

    public ResponseValue value;
    public FieldValue firstField;
    public FieldValue secondField;
    public FieldValue thirdField;
    public FieldValue fourthField;
}
