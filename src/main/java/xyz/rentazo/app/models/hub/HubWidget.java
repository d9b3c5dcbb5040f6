package xyz.rentazo.app.models.hub;

import java.io.Serializable;

import lombok.Data;

/**
 * Generated equals compares all four fields, so changing a widget's position changes its equality
 * and hash.
 */
@Data
public class HubWidget implements Serializable {

    private String id;
    private String name;
    private int position;
    /**
     * Lombok names the accessors isEnable() and setEnable().
     */
    private boolean isEnable;

    public HubWidget(String id, String name, int position, boolean isEnable) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.isEnable = isEnable;
    }

    // Declared here so it stays public; Lombok uses it in the generated equals
    public boolean canEqual(Object o) {
        return o instanceof HubWidget;
    }
}
