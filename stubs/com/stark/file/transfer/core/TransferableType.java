// Stand-in for the file-transfer library's TransferableType: the kind of a sent item.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE
}
