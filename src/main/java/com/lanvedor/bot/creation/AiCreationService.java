package com.lanvedor.bot.creation;

/**
 * The client of the AI persona creation service (service id 34203): the creation screens' view
 * models hold it to create, update and delete personas over GraphQL.
 */
public final class AiCreationService {
    public AiCreationService() {
    }
}
