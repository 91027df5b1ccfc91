/*
 * Empty interface that declares no methods or constants.
 */
package com.galrimex.autocode.contract;

public interface ContractMarker {
}
