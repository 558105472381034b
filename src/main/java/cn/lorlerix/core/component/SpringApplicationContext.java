/*
 * Captures Spring's bean factory during bean-factory post-processing into a static field, so any
 * instance can then look up beans by name or by type.
 */
package cn.lorlerix.core.component;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SpringApplicationContext implements BeanFactoryPostProcessor {

    /**
     * Shared by all instances and null until postProcessBeanFactory runs, so getBean calls made
     * before that throw NullPointerException.
     */
    private static ConfigurableListableBeanFactory BEAN_FACTORY;


    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        BEAN_FACTORY = beanFactory;
    }

    public ConfigurableListableBeanFactory getBeanFactory() {
        return BEAN_FACTORY;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(String name) throws BeansException {
        return (T) getBeanFactory().getBean(name);
    }

    public <T> T getBean(Class<T> clz) throws BeansException {
        return getBeanFactory().getBean(clz);
    }
}
