package com.ellazo.ylt.model.event;

/**
 * The company's address book changed; lists of its people load again.
 */
public class RefreshAdressBookEvent {
}
