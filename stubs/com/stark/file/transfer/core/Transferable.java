// Stand-in for the file-transfer library's Transferable: one item that can be sent.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
