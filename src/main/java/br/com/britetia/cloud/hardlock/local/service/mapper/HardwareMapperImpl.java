/*
 * Implements HardwareMapper as a Spring component. toDto returns null for a null argument, and
 * otherwise a new HardwareDTO with none of its properties set.
 */
package br.com.britetia.cloud.hardlock.local.service.mapper;

import br.com.britetia.cloud.hardlock.local.service.dto.HardwareDTO;

import org.springframework.stereotype.Component;

@Component
public class HardwareMapperImpl implements HardwareMapper {

    @Override
    public HardwareDTO toDto(HardwareMapper h) {
        if ( h == null ) {
            return null;
        }

        HardwareDTO hardwareDTO = new HardwareDTO();

        return hardwareDTO;
    }
}
