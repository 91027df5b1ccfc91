package xyz.belvador.airship.bean;

import java.io.Serializable;

/**
 * An image reference held by the car model and level records.
 */
public class ImagePath implements Serializable {
}
