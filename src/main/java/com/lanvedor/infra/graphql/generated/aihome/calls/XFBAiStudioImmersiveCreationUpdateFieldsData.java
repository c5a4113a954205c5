package com.lanvedor.infra.graphql.generated.aihome.calls;

import com.facebook.graphql.calls.GraphQlCallInput;

/** The input of the mutation that updates the fields of an AI creation draft. */
public class XFBAiStudioImmersiveCreationUpdateFieldsData extends GraphQlCallInput {
}
